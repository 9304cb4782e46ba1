/*
 * Turns incoming push messages into system notifications and then runs follow-up work that depends
 * on the kind of notification. A data payload with a "type" key goes through NotificationFactory;
 * if that gives no notification, the plain notification payload becomes a SimpleNotification. Each
 * resulting notification is posted with a pending intent to its own screen. Depending on its
 * subclass, the service then broadcasts a new-message event locally, adds or removes a calendar
 * event, or resets booking and client sync times. The three injected fields are filled in
 * onCreate, which runs before any message is delivered.
 */
package net.jalvovel.pt.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.data.BookingRepository
import app.data.SyncManager
import app.notification.NotificationFactory
import app.push.BookingNotification
import app.push.ClearNotification
import app.push.PtEnrolCancelledNotification
import app.push.NewMessageNotification
import app.push.NewPtEnrolNotification
import app.push.Notification
import app.push.SimpleNotification
import app.util2.CalendarEvent
import app.util2.CalendarSync
import dagger.android.AndroidInjection
import java.text.SimpleDateFormat
import javax.inject.Inject
import net.jalvovel.pt.R

class JalvovelFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var calendarUtil: CalendarSync

    @Inject
    lateinit var bookingRepo: BookingRepository

    @Inject
    lateinit var clientsRepo: SyncManager

    override fun onCreate() {
        super.onCreate()
        // Must run before onMessageReceived, because the lateinit repositories and calendar helper
        // are read there and would throw if still unset.
        AndroidInjection.inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Log.d("Messaging", "FCM Message data payload:  ${message.data}")
        message.notification?.let {
            Log.d("Messaging", "FCM Message Notification Body: ${it.body}")
        }

        //api view notification
        var notification: Notification? = null
        // Only a typed data payload goes to the factory; a message with only a notification
        // payload skips straight to the plain fallback below.
        if (message.data.isNotEmpty() && message.data.containsKey("type")) {
            notification = NotificationFactory.create(applicationContext, message.data)
        }

        //plain view notification
        if (notification == null) {
            message.notification?.let {
                // A missing title or body becomes an empty string; an empty title is later
                // replaced by the app name.
                notification =
                        SimpleNotification(it.title ?: "", it.body ?: "")
            }
        }

        notification?.let {
            val intent = it.getIntent()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // PendingIntent matching compares actions but not extras, so a unique action stops
            // request code 0 from reusing an earlier pending intent that carries stale extras.
            intent.action = System.currentTimeMillis().toString()

            val pendingIntent =
                    PendingIntent.getActivity(this, 0, intent,
                            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationTitle = if (TextUtils.isEmpty(it.getTitle())) {
                getString(R.string.app_name)
            } else {
                it.getTitle()
            }

            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(ContextCompat.getColor(this, R.color.primary))
                    .setContentTitle(notificationTitle)
                    .setContentText(it.getBody())
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)

            it.getGroupId()?.let { id ->
                notificationBuilder.setGroup(id)
            }

            val notificationId = it.getNotificationId()
            val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


            // Channels exist only from Android O on; creating one again with the same id keeps the
            // user's settings for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, getString(
                        R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }
            // Posting again with the same id replaces the earlier notification; ChatActivity later
            // cancels by this id.
            notificationManager.notify(notificationId, notificationBuilder.build())

            when (it) {
                is NewMessageNotification -> {
                    // An open ChatActivity for the same clientId receives this, reloads its
                    // messages and cancels this notification using the id.
                    Intent("NEW_MESSAGE_FROM_CLIENT").apply {
                        putExtra("clientId", it.clientId)
                        putExtra("notificationId", it.getNotificationId())
                    }.also { intent ->
                        LocalBroadcastManager.getInstance(applicationContext)
                                .sendBroadcast(intent)
                    }
                }

                is NewPtEnrolNotification -> {
                    if (calendarUtil.hasCalendarPermission() && calendarUtil.isSyncEnabled()) {
                        // The cancel branch below removes the event by the same trainingType and
                        // timestamp pair.
                        val eventTitle = it.trainingType + it.timestamp
                        val eventDescription = it.trainingName + " | " + it.userName
                        // Minute-precision time gets ":00" seconds appended to fit the pattern,
                        // which is read in the device's default time zone.
                        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                .parse(it.date + " " + it.time + ":00")
                        val calEvent = if (date == null) {
                            null
                        } else {
                            // The end time is the start plus sessionTime minutes, so a sessionTime
                            // of 45 ends 45 × 60000 = 2,700,000 ms after the start.
                            CalendarEvent(eventTitle, eventDescription, date.time,
                                    it.sessionTime * 60000L + date.time)
                        }
                        if (calEvent != null) {
                            calendarUtil.scheduleEvent(calEvent)
                        }
                    }
                }
                is PtEnrolCancelledNotification -> {
                    calendarUtil.removeTrainingEvent(it.trainingType, it.timestamp)
                }
            }

            // These checks sit outside the when, so a notification handled above can still trigger
            // them as well.
            if (it is BookingNotification) {
                bookingRepo.clearFetchTimes()
            }
            if (it is ClearNotification) {
                clientsRepo.clearTimestamps()
                // Both last-sync times are zeroed along with clearTimestamps.
                clientsRepo.lastClientsSync = 0L
                clientsRepo.lastUnreadSync = 0L
            }
        }
    }
}
