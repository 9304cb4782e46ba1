/*
 * Shows the chat with one client, taken from intent extras, and keeps it current while the screen
 * is visible. Each resume loads messages through the view model and starts a chat sync. A local
 * receiver then listens for new-message broadcasts from the push service until pause. When such a
 * broadcast names this client, it plays a sound, loads the latest messages and cancels the posted
 * notification. The sound player exists only between onStart and onStop, so the receiver's sound
 * call is skipped outside that window.
 */
package net.jalvovel.pt.ui.chat

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ChatMessageAdapter
import app.chat.ChatViewModel
import app.callbacks.ResultObserver
import app.click.ClickDispatcher
import app.data.StatefulData
import app.ui.dispatch.ActivityCallbacks
import app.databinding.ListBindingBase
import app.di.ViewModelFactory
import app.host.SpacingItemDecoration
import app.util2.AlertDialogHelper
import app.util2.ScheduleFormatter
import dagger.android.AndroidInjection
import javax.inject.Inject
import net.jalvovel.pt.R
import net.jalvovel.pt.entity.ChatMessage

class ChatActivity : AppCompatActivity() {

    companion object {
        const val INITIAL_PAGE = 0

        /**
         * Carries the two extras that onCreate reads back under the same keys.
         */
        fun createIntent(context: Context, clientId: String, clientName: String): Intent =
                Intent(context, ChatActivity::class.java).apply {
                    putExtra("clientId", clientId)
                    putExtra("clientName", clientName)
                }
    }

    lateinit var clientId: String
    private lateinit var clientName: String
    @JvmField
    var messages: List<ChatMessage> = ArrayList()
    lateinit var adapter: ChatMessageAdapter
    @JvmField
    var lastMessage: ChatMessage? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: ChatViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var calendarHelper: ScheduleFormatter

    @Inject
    lateinit var calendarSettings: AlertDialogHelper

    private var mediaPlayer: MediaPlayer? = null

    lateinit var binding: ListBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        // Has to come before the first access of viewModel, which resolves viewModelFactory
        // lazily.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing extra becomes an empty string, which never equals the null that a broadcast
        // without a clientId yields.
        clientId = intent.getStringExtra("clientId") ?: ""
        clientName = intent.getStringExtra("clientName") ?: ""

        title = clientName

        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        with(viewModel) {
            this.clientId = this@ChatActivity.clientId
            // Seeds both LiveData values before the observers attach, so each observer's first
            // callback sees this initial state.
            messages.setValue(StatefulData(0, null))
            sendMessageResult.setValue(app.data.StatefulErrorData(0, null))

            messages.observe(this@ChatActivity, ActivityCallbacks(this@ChatActivity, 8))
            sendMessageResult.observe(this@ChatActivity, ResultObserver(this@ChatActivity, 4))
        }


        binding.listView.addItemDecoration(SpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.content_spacing_half),
                LinearLayoutManager.VERTICAL))

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Anchors the list to the bottom, so the end of the list stays in view.
        layoutManager.stackFromEnd = true

        with(binding) {
            listView.layoutManager = layoutManager
            clearButton.setOnClickListener(ClickDispatcher(this@ChatActivity, 3))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so broadcasts are handled only while the
        // screen is in the foreground; notifications that arrive while it is paused stay posted.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(
                newMessageReceiver)
    }

    override fun onResume() {
        super.onResume()

        loadMessages(false)
        // The load and the sync start before the receiver is registered.
        viewModel.syncChat(clientId)
        LocalBroadcastManager.getInstance(applicationContext)
                .registerReceiver(newMessageReceiver, IntentFilter("NEW_MESSAGE_FROM_CLIENT"))
    }

    private val newMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts for other clients are ignored, and their notifications stay posted.
            if (clientId == intent?.getStringExtra("clientId")) {
                mediaPlayer?.start()
                loadMessages(true)
                // Falls back to 0 when the extra or the intent is missing.
                val notificationId = intent?.getIntExtra("notificationId", 0) ?: 0
                val notificationManager =
                        applicationContext.getSystemService(
                                Context.NOTIFICATION_SERVICE) as NotificationManager
                // Removes the notification the push service just posted, since its message is
                // already on screen.
                notificationManager.cancel(notificationId)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A fresh player is created on every start because onStop releases it.
        mediaPlayer = MediaPlayer.create(this, R.raw.msg)
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.release()
        mediaPlayer = null

        // Syncs once more when the screen leaves view.
        viewModel.syncChat(clientId)
    }

    private fun loadMessages(latest: Boolean) {
        // A new message from the client (latest) always loads; other loads are throttled.
        (if (latest) viewModel.newMessagesLoader else viewModel.messagesLoader).load(viewModel.messages, false)
    }

    /**
     * Orders chat messages by timestamp, oldest first.
     */
    internal class MessageTimeComparator : Comparator<ChatMessage> {

        /**
         * A tmst of 5 against 9 gives -1, and equal timestamps give 0, so sorting keeps messages
         * with the same time in order relative to each other.
         */
        override fun compare(msg: ChatMessage, msg2: ChatMessage) =
                if (msg.tmst < msg2.tmst) {
                    -1
                } else if (msg.tmst > msg2.tmst) {
                    1
                } else {
                    0
                }
    }
}
