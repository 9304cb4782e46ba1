/*
 * Routes callbacks from several unrelated sources to the screens and helpers that own them. Each
 * CallbackDispatcher instance pairs one owner with one kind. LiveData emissions arrive at
 * onChanged, which uses kind to decide which owner type to expect. It then reads the emitted
 * state, data and error to toggle progress views, replace adapters, show dialogs or toasts, start
 * activities or finish the screen. The other entry points each expect a single owner type: a
 * cursor in b, a latch in i, a loop in g, and the Google sign-in activity result in
 * onActivityResult. owner and kind are fixed at construction, and a callback whose owner or value
 * has an unexpected type throws ClassCastException when cast.
 */
package app.dispatch

import net.jalvovel.pt.entity.ClientCourse
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.core.content.FileProvider
import app.booking2.BookingFragment
import app.data.StatefulData
import app.data.StatefulErrorData
import app.howto.HowtoPresenter
import app.howto.VideoComparator
import app.places.PlacesAdapter
import app.text.TextFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.firebase.analytics.FirebaseAnalytics
import net.jalvovel.pt.R
import net.jalvovel.pt.data.CreatedItemResponse
import net.jalvovel.pt.data.NetworkErrorResponse
import net.jalvovel.pt.data.PlacesResult
import net.jalvovel.pt.data.StatusResponse
import net.jalvovel.pt.entity.Announcement
import net.jalvovel.pt.entity.HowtoVideo
import net.jalvovel.pt.entity.Info
import net.jalvovel.pt.entity.Me
import net.jalvovel.pt.ui.announcement.AnnouncementActivity
import net.jalvovel.pt.ui.booking_detail.BookingDetailActivity
import net.jalvovel.pt.ui.client_info.course_history.CourseHistoryActivity
import net.jalvovel.pt.ui.edit_client.EditClientActivity
import net.jalvovel.pt.ui.edit_schedule.EditOnetimeScheduleEventActivity
import net.jalvovel.pt.ui.edit_schedule.EditRepeatableScheduleEventActivity
import net.jalvovel.pt.ui.edit_schedule.EditVacationActivity
import net.jalvovel.pt.ui.howto.HowtoActivity
import net.jalvovel.pt.ui.login.LoginActivity
import net.jalvovel.pt.ui.main.MainActivity
import net.jalvovel.pt.ui.profile.EditPersonalInfoActivity
import net.jalvovel.pt.ui.profile.EditProgramActivity
import net.jalvovel.pt.ui.profile.EditSocialActivity
import net.jalvovel.pt.ui.pt_updates.PtUpdatesActivity
import net.jalvovel.pt.ui.register.RegisterActivity
import net.jalvovel.pt.ui.share_schedule.ShareScheduleActivity
import net.jalvovel.pt.ui.upgrate_pt.UpgradeActivity
import ui.coursehistory.CourseHistoryAdapter
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CountDownLatch

/**
 * Both properties are fixed for the instance's lifetime. Which interface method fires decides how
 * owner is cast, and for onChanged the kind decides as well. An instance registered for the wrong
 * callback, or built with the wrong owner type, throws ClassCastException only when that callback
 * runs.
 */
class CallbackDispatcher(val owner: Any?, val kind: Int) :
    n.a_2,
    e3.b_2.a_2<Any?>,
    d3.q_2.b_2<Cursor, Any?>,
    z4.a_2<Any?, Any?>,
    androidx.lifecycle.Observer<Any?>,
    ActivityResultCallback<ActivityResult> {

    /**
     * Walks every remaining row once and passes each row's id and name to the owner's a, together
     * with MAX_RETRIES_REACHED. The cursor must hold an int in column 0 and a string in column 1.
     * It is only read forward and is not closed here. Always returns null.
     */
    override fun b(cursor: Cursor): Any? {
        val t = (owner) as d3.q_2
        // every remaining event is reported as dropped after too many retries
        while (cursor.moveToNext()) {
            val eventId = cursor.getInt(0)
            val name = cursor.getString(1)
            t.a(eventId, a3.c_2.a_2.MAX_RETRIES_REACHED, name)
        }
        return null
    }

    /**
     * Each listed branch casts owner and value to the types its kind expects, handles the emission
     * and returns. A kind with no branch skips the when entirely and runs the place-suggestion
     * code at the end, with owner cast to UpgradeActivity. This covers 13, anything below 5 and
     * anything above 21.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            5 -> {
                // Kind 5: state 1 calls refreshList and any other state calls scheduleRefresh. A
                // non-null data list then replaces bookings and is shown, while null data leaves
                // the previous bookings on screen.
                val t = (owner) as BookingFragment
                val response = value as StatefulErrorData<*>
                if (response.state == 1) t.refreshList() else t.scheduleRefresh()
                val data = response.data
                if (data != null) {
                    t.bookings = data as List<Nothing>
                    t.showBookings()
                }
                return
            }
            6 -> {
                // Kind 6: state 3 posts to the refresh layout at once and any other state uses the
                // delayed post. The error dialog further down is reached only for state 4.
                val t = (owner) as BookingDetailActivity
                val response = value as StatefulErrorData<*>
                if (response.state == 3) {
                    t.postOnRefreshLayout()
                } else {
                    t.postDelayedOnRefreshLayout()
                }
                // The success steps below run only when the created item carries an id. A response
                // with data but a null id gets only the refresh handling above and, for state 4,
                // the error dialog.
                if (response.data != null) {
                    val data = response.data as CreatedItemResponse<*>
                    val id = data.id
                    if (id != null) {
                        // The id is converted through Number, so it works whether it was parsed as
                        // Int, Long or Double. For example 42.0 becomes 42L, and 42.9 is truncated
                        // to 42L.
                        val bookingId = (id as Number).toLong()
                        t.viewModel.bookingRepository.clearFetchTimes()
                        t.pending = true
                        t.loadData(true)
                        Toast.makeText(t, R.string.booking_saved, Toast.LENGTH_LONG).show()
                        t.enrolCount = null
                        // The client's name is read before it is cleared on the next line, so the
                        // calendar entry still goes out for this booking.
                        val client = t.clientName
                        if (client != null) {
                            t.calendarUtil.scheduleBooking(t.event, client, bookingId)
                        }
                        t.clientName = null
                    }
                }
                // The message is chosen in this order. A null error gives error_send. A 409 whose
                // message contains "capacity limit" in any letter case gives
                // capacity_limit_reached, and one containing "already enrolled" gives
                // already_enrolled. A NetworkErrorResponse gives error_send_network, and anything
                // else gives error_send. For example, a 409 with "Capacity Limit exceeded" matches
                // the first 409 test, and a 409 naming both phrases also gets the capacity
                // message.
                if (response.state == 4) {
                    val error = response.error
                    val messageId: Int
                    if (error == null) {
                        messageId = R.string.error_send
                    } else if (error.code == 409 && error.msg.contains("capacity limit", true)) {
                        messageId = R.string.capacity_limit_reached
                    } else if (error.code == 409 && error.msg.contains("already enrolled", true)) {
                        messageId = R.string.already_enrolled
                    } else if (error is NetworkErrorResponse) {
                        messageId = R.string.error_send_network
                    } else {
                        messageId = R.string.error_send
                    }
                    t.dialogUtil.showDialog(t, R.string.error, messageId)
                }
                return
            }
            7 -> {
                // Kind 7: data must be a list when present. Whatever its size, the adapter is
                // rebuilt and swapped in before the refresh-layout post is chosen.
                val t = (owner) as CourseHistoryActivity
                val response = value as StatefulData<*>?
                if (response!!.data != null) {
                    val raw = response.data as List<*>?
                    val items = raw!!
                    val dataSet = ArrayList<Any?>()
                    dataSet.addAll(items)
                    // An empty list is turned into a one-element list holding null, so the new
                    // CourseHistoryAdapter always receives at least one entry.
                    if (dataSet.isEmpty()) {
                        dataSet.add(null)
                    }
                    val fmt = t.formatUtil
                    @Suppress("UNCHECKED_CAST") val adapter = CourseHistoryAdapter(t, dataSet as List<ClientCourse>, fmt)
                    // replace the list adapter and lay the list out again
                    val view = t.binding.recyclerView
                    // setLayoutFrozen(false) lifts any frozen layout so the requestLayout below
                    // takes effect. swapAdapter with false keeps the existing item views instead
                    // of removing and recycling them first.
                    view.setLayoutFrozen(false)
                    view.swapAdapter(adapter, false)
                    view.setHasFixedSize(true)
                    view.requestLayout()
                }
                // State 1 posts the owner's runnable to the refresh layout's queue at once, and
                // any other state posts it after 200 ms. State 2 additionally shows the load-error
                // toast, whether or not data arrived.
                if (1 == response.state) {
                    val layout = t.binding.refreshLayout
                    layout.post(OwnerRunnable(t, 4))
                } else {
                    val layout = t.binding.refreshLayout
                    layout.postDelayed(IndexedRunnable(t, 4), 200)
                }
                if (2 == response.state) {
                    Toast.makeText(t, R.string.error_load, Toast.LENGTH_LONG).show()
                }
                return
            }
            8 -> {
                val t = (owner) as EditClientActivity
                val response = value as StatefulErrorData<*>
                if (response.state == 3) {
                    t.binding.buttonSave.setVisibility(View.GONE)
                    t.binding.progressBar.setVisibility(View.VISIBLE)
                } else {
                    t.binding.progressBar.setVisibility(View.GONE)
                    t.binding.buttonSave.setVisibility(View.VISIBLE)
                }
                if (response.state == 4) {
                    t.dialogUtil.showDialog(t, R.string.error, R.string.error_send)
                }
                if (response.data != null) {
                    val data = response.data as StatusResponse?
                    if (data != null) {
                        Toast.makeText(t, R.string.client_saved, Toast.LENGTH_LONG).show()
                        t.setResult(Activity.RESULT_OK)
                        t.appUtil.hideKeyboard(t.binding.editClientName, t.binding.editClientPhone)
                        t.finish()
                    }
                }
                return
            }
            9 -> {
                val t = (owner) as EditOnetimeScheduleEventActivity
                val response = value as StatefulData<Me?>?
                if (response!!.data != null) {
                    // Kind 9: the review prompt is considered only when the stored flag for having
                    // asked is still false and the account's registeredAt is set. Absent data does
                    // nothing.
                    val me = response.data as Me
                    val util = t.appUtil
                    val prefs = util.context.getSharedPreferences(util.prefsFile, Context.MODE_PRIVATE)
                    val hasAsked = prefs.getBoolean(util.keyHasAskedForAppReview, false)
                    if (!hasAsked) {
                        val registeredAt = me.registeredAt
                        if (registeredAt != null) {
                            // registeredAt is compared as seconds, matching now, which is divided
                            // down from milliseconds. The threshold is 28 × 86,400 = 2,419,200
                            // seconds. For example, registeredAt 1,000,000 and now 3,419,200
                            // differ by exactly 2,419,200, which passes the >= test; one second
                            // less does not.
                            val ts = registeredAt.toLong()
                            val now = System.currentTimeMillis() / 1000L
                            val fourWeeksSec = (28 * 24 * 60 * 60).toLong()
                            // ask for an in-app review once the account is four weeks old
                            if (now - ts >= fourWeeksSec) {
                                // The application context is preferred, and the activity itself is
                                // used only when applicationContext returns null.
                                val ctx = t.applicationContext
                                val handler: Context
                                if (ctx != null) {
                                    handler = ctx
                                } else {
                                    handler = t
                                }
                                val manager = j6.f_2(handler)
                                val request = j6.d_2(manager)
                                val client = request.a
                                val lastHandler = j6.f_2.c
                                lastHandler.e("requestInAppReview (%s)", client.b)
                                val reviewInfo: m6.m_2<Any?>
                                // When client.a is null, reviewInfo is a fresh m6.m_2 given
                                // e6.a_2(-1, 1) through d. Otherwise a new m6.i and a notifier
                                // built from client go to client.a.b, and reviewInfo is that
                                // task's a. CompletionListener(request, t, 3) is attached to
                                // whichever one results.
                                if (client.a == null) {
                                    lastHandler.c("Play Store app is either not installed or not the official version")
                                    val err = e6.a_2(-1, 1)
                                    val task = m6.m_2<Any?>()
                                    task.d(err)
                                    reviewInfo = task
                                } else {
                                    val task = m6.i<Any?>()
                                    val notifier = e6.i(client, task, task, 2)
                                    client.a.b(notifier, task)
                                    reviewInfo = task.a
                                }
                                reviewInfo.a(CompletionListener(request, t, 3))
                            }
                        }
                    }
                }
                return
            }
            10 -> {
                val t = (owner) as EditRepeatableScheduleEventActivity
                val response = value as StatefulData<*>
                // Kind 10: state 3 swaps the submit button for the progress bar, and any other
                // state swaps them back. State 4 also shows a dialog with the response's error
                // resource.
                if (response.state == 3) {
                    t.binding.submitButton.setVisibility(View.GONE)
                    t.binding.progressBar.setVisibility(View.VISIBLE)
                } else {
                    t.binding.progressBar.setVisibility(View.GONE)
                    t.binding.submitButton.setVisibility(View.VISIBLE)
                }
                if (response.state == 4) {
                    t.dialogUtil.showDialog(t, R.string.error, response.errorResId)
                }
                // data must be a non-null Boolean for this cast. Only true closes the screen,
                // after the cache is cleared and the screen is marked changed; false leaves the
                // form open.
                if (response.data as Boolean) {
                    t.viewModel.clearCache()
                    t.setChanged(true)
                    t.appUtil.hideKeyboard(t.binding.editScheduleName)
                    t.finish()
                    Toast.makeText(t, R.string.updated, Toast.LENGTH_LONG).show()
                }
                return
            }
            11 -> {
                val t = (owner) as EditVacationActivity
                val response = value as StatefulData<*>?
                if (response!!.state == 4) {
                    // Kind 11: the options menu is rebuilt both on an error and before finishing
                    // after a successful delete. data must be a non-null Boolean, and false keeps
                    // the screen open.
                    t.invalidateOptionsMenu()
                    t.dialogUtil.showDialog(t, R.string.error, response.errorResId)
                }
                if (response.data as Boolean) {
                    t.invalidateOptionsMenu()
                    t.viewModel.clearCache()
                    t.finish()
                    Toast.makeText(t, R.string.schedule_deleted, Toast.LENGTH_LONG).show()
                }
                return
            }
            12 -> {
                val t = (owner) as HowtoActivity
                val response = value as StatefulData<*>?
                if (response!!.state == 1) {
                    // Kind 12: state 1 posts the IndexedRunnable at once and other states post the
                    // OwnerRunnable after 200 ms. This is the reverse of the pairing used in the
                    // course history branch.
                    val layout = t.binding.refreshLayout
                    layout.post(IndexedRunnable(t, 6))
                } else {
                    val layout = t.binding.refreshLayout
                    layout.postDelayed(OwnerRunnable(t, 6), 200)
                }
                if (response.data != null) {
                    // The videos are sorted in place with VideoComparator(0) before any filtering.
                    // The flat list mixes String headers and videos in four sections: profile,
                    // schedule, booking and clients. Each header is followed by whatever
                    // filterVideosByTab returns for its tab, so an empty result leaves that header
                    // with no videos after it.
                    val items = response.data as MutableList<HowtoVideo>
                    val list = ArrayList<Any>()
                    Collections.sort(items, VideoComparator(0))
                    list.add(t.getString(R.string.howto_profile))
                    val profileItems = t.filterVideosByTab("profile", items)
                    list.addAll(profileItems)
                    list.add(t.getString(R.string.howto_schedule))
                    val scheduleItems = t.filterVideosByTab("schedule", items)
                    list.addAll(scheduleItems)
                    list.add(t.getString(R.string.howto_booking))
                    val bookingItems = t.filterVideosByTab("booking", items)
                    list.addAll(bookingItems)
                    list.add(t.getString(R.string.howto_clients))
                    val clientItems = t.filterVideosByTab("clients", items)
                    list.addAll(clientItems)
                    val fmt = t.formatUtil
                    val adapter = HowtoPresenter(t, list, fmt, t)
                    // replace the list adapter and lay the list out again
                    val view = t.binding.recyclerView
                    view.setLayoutFrozen(false)
                    view.swapAdapter(adapter, false)
                    view.requestLayout()
                }
                return
            }
            14 -> {
                val t = (owner) as MainActivity
                val response = value as StatefulData<Announcement?>
                if (response.data != null) {
                    val anno = response.data
                    val anno2 = anno as Announcement
                    val util = t.appUtil
                    val prefs = util.context.getSharedPreferences(util.prefsFile, Context.MODE_PRIVATE)
                    val lastTmst = prefs.getLong(util.keyLastAnnoTmst, 0)
                    // A stored timestamp of 0 means none has been saved yet. The first
                    // announcement seen is then only recorded, not shown. After that, an
                    // announcement opens AnnouncementActivity only when its tmst is newer than
                    // the stored one, which it then replaces.
                    if (lastTmst > 0) {
                        if (anno2.tmst > lastTmst) {
                            t.appUtil.setLastAnnoTmst(anno2.tmst)
                            val intent = Intent(t, AnnouncementActivity::class.java)
                            intent.putExtra("anno", anno2)
                            t.startActivity(intent)
                        }
                    } else {
                        t.appUtil.setLastAnnoTmst(anno2.tmst)
                    }
                }
                return
            }
            15 -> {
                val t = (owner) as TextFragment
                // Kind 15: only a non-null text replaces loadedText. State and error are not read
                // here.
                val response = value as StatefulErrorData<String?>
                val data = response.data
                if (data != null) {
                    t.loadedText = data
                }
                return
            }
            16 -> {
                val t = (owner) as EditPersonalInfoActivity
                val response = value as StatefulData<*>?
                if (response!!.state == 3) {
                    // Kind 16: while the state is 3, the scroll view also schedules the owner's
                    // IndexedRunnable after 200 ms. data must be a non-null Boolean, and true
                    // resets the repository's lastSync to 0 before finishing. The state 4 dialog
                    // is checked after that.
                    t.binding.submitButton.setVisibility(View.GONE)
                    t.binding.progressBar.setVisibility(View.VISIBLE)
                    t.binding.scrollView.postDelayed(IndexedRunnable(t, 7), 200)
                } else {
                    t.binding.progressBar.setVisibility(View.GONE)
                    t.binding.submitButton.setVisibility(View.VISIBLE)
                }
                if (response.data as Boolean) {
                    t.viewModel.repository.lastSync = 0L
                    Toast.makeText(t, R.string.updated, Toast.LENGTH_LONG).show()
                    t.finish()
                }
                if (response.state == 4) {
                    t.dialogUtil.showDialog(t, R.string.error, response.errorResId)
                }
                return
            }
            17 -> {
                val t = (owner) as EditProgramActivity
                val response = value as StatefulData<*>?
                if (response!!.data != null) {
                    // Kinds 17 and 18 store the loaded Info on the activity before copying its
                    // fields into the inputs. State 2 shows the load-error toast whether or not
                    // data arrived.
                    t.info = response.data as Info
                    val editText = t.binding.infoDescr
                    val text = t.info?.program
                    editText.setText(text)
                }
                if (2 == response.state) {
                    Toast.makeText(t, R.string.error_load, Toast.LENGTH_LONG).show()
                }
                return
            }
            18 -> {
                val t = (owner) as EditSocialActivity
                val response = value as StatefulData<*>?
                if (response!!.data != null) {
                    // Each of the five social inputs is filled from its matching Info field, and a
                    // null field leaves that input empty.
                    t.info = response.data as Info
                    t.binding.facebookInput.setText(t.info?.facebook)
                    t.binding.instagramInput.setText(t.info?.instagram)
                    t.binding.youtubeInput.setText(t.info?.youtube)
                    t.binding.websiteInput.setText(t.info?.website)
                    t.binding.tiktokInput.setText(t.info?.tiktok)
                }
                if (2 == response.state) {
                    Toast.makeText(t, R.string.error_load, Toast.LENGTH_LONG).show()
                }
                return
            }
            19 -> {
                val t = (owner) as PtUpdatesActivity
                // Kind 19: any non-null data resets the repository's lastSync to 0. State and
                // error are ignored.
                val response = value as StatefulErrorData<*>
                if (response.data != null) {
                    t.viewModel.repository.lastSync = 0L
                }
                return
            }
            20 -> {
                val t = (owner) as RegisterActivity
                // Kind 20: suggestions replace the location field's adapter only when predictions
                // is non-null and has at least one entry. A null result, a null list or an empty
                // list leaves the previous adapter in place.
                val state = value as StatefulData<*>
                val resultObj = state.data
                if (resultObj != null) {
                    val obj = state.data
                    val result = obj as PlacesResult
                    if (result.predictions != null) {
                        val items = result.predictions!!
                        if (items.size > 0) {
                            val entries = result.predictions
                            val adapter = PlacesAdapter(t, R.layout.view_dropdown, entries)
                            t.binding.editLocation.setAdapter(adapter)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                return
            }
            21 -> {
                val t = (owner) as ShareScheduleActivity
                val response = value as StatefulData<*>?
                if (response!!.state == 3) {
                    // Kind 21: state 3 hides both share buttons and shows the preparing indicator,
                    // and any other state restores the buttons.
                    t.binding.facebookButton.setVisibility(View.GONE)
                    t.binding.instagramButton.setVisibility(View.GONE)
                    t.binding.sharePreparing.setVisibility(View.VISIBLE)
                } else {
                    t.binding.sharePreparing.setVisibility(View.GONE)
                    t.binding.facebookButton.setVisibility(View.VISIBLE)
                    t.binding.instagramButton.setVisibility(View.VISIBLE)
                }
                if (response.data != null) {
                    // shareTarget picks the route for the prepared bitmap. 1 goes through the
                    // dialog flow below, 2 saves a JPEG and starts the story intent, and any other
                    // value does nothing with the data.
                    val action = t.shareTarget
                    if (action == 1) {
                        val bmp = response.data as Bitmap
                        // The bitmap is set on one builder and built. The result is copied through
                        // a second builder and added to the content builder's photo list, and
                        // r2.t_2 is then built from that builder.
                        val photoBuilder = r2.s_2.b_2()
                        photoBuilder.b = bmp
                        val photo = photoBuilder.a()
                        val bldCont = r2.t_2.b_2()
                        val photos = bldCont.g
                        val copyBuilder = r2.s_2.b_2()
                        copyBuilder.b(photo)
                        photos.add(copyBuilder.a())
                        val content = r2.t_2(bldCont, null)
                        val dialog = s2.a_2(t)
                        dialog.e_3 = true
                        val fallbackMode = d2.m_2.d
                        // dialog.b is filled only while it is null, with five candidates in the
                        // order e, c_2, g_2, b_2, f_2. This is also the order in which they are
                        // tried below.
                        if (dialog.b == null) {
                            val modes = ArrayList<Any?>()
                            modes.add(dialog.e(null))
                            modes.add(dialog.c_2(null))
                            modes.add(dialog.g_2(null))
                            modes.add(dialog.b_2(null))
                            modes.add(dialog.f_2(null))
                            dialog.b = modes as List<Nothing>
                        }
                        // use the first share mode that can show the content
                        val handlers = dialog.b
                        val iter = handlers!!.iterator()
                        var handler: d2.a_2? = null
                        while (iter.hasNext()) {
                            val wrapper = iter.next()
                            // For the first candidate whose a(content, true) returns true,
                            // b(content) supplies the handler. If b throws p1.n_2, dialog.d() is
                            // used instead and the exception is passed to d2.l_2.d. Either way, no
                            // later candidate is tried.
                            if (wrapper.a(content, true)) {
                                try {
                                    handler = wrapper.b(content)
                                    break
                                } catch (e: p1.n_2) {
                                    handler = dialog.d()
                                    d2.l_2.d(handler, e)
                                }
                                break
                            } else {
                                handler = null
                                continue
                            }
                        }
                        // When no candidate accepted the content, handler is still null here. It
                        // falls back to dialog.d(), and a new p1.n_2 carrying the message below is
                        // passed to d2.l_2.d.
                        if (handler == null) {
                            handler = dialog.d()
                            d2.l_2.d(
                                handler,
                                p1.n_2(
                                    "Unable to show the provided content via the web or the installed version of the "
                                        +
                                        "Facebook app. Some dialogs are only supported starting API 14."
                                )
                            )
                        }
                        // When dialog.a() is an ActivityResultRegistryOwner, a launcher is
                        // registered under a key built from the request code, stored in token.a
                        // and launched with handler.e(). For example, request code 5 gives the key
                        // "facebook-dialog-request-5". Otherwise dialog.a passes handler.e() and
                        // handler.d() to startActivityForResult.
                        if (dialog.a() is ActivityResultRegistryOwner) {
                            val provider = dialog.a() as ActivityResultRegistryOwner
                            val registry = provider.activityResultRegistry
                            val window = handler.e()
                            val requestCode = handler.d()
                            val token = d2.j_2()
                            val launcher = registry.register(
                                String.format("facebook-dialog-request-%d", requestCode),
                                d2.i(),
                                d2.k_2(null, requestCode, token)
                            )
                            token.a = launcher
                            launcher.launch(window, null)
                            handler.g()
                            handler.g()
                        } else {
                            dialog.a.startActivityForResult(handler.e(), handler.d())
                            handler.g()
                        }
                    } else if (action == 2) {
                        val bmp = response.data as Bitmap
                        var uri: Uri? = null
                        // save the image so it can be handed to Instagram stories
                        try {
                            // The file has a fixed name in the app's external pictures directory,
                            // so each share overwrites the previous image. use closes the stream
                            // even if compress throws. Any exception while writing or while
                            // getting the content URI is logged and leaves uri null.
                            val picturesDir = t.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            val file = File(picturesDir, "CoachApp_schedule.jpg")
                            val out = FileOutputStream(file)
                            out.use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, out) }
                            uri = FileProvider.getUriForFile(t, "com.example.coachapp.provider", file)
                        } catch (err: Exception) {
                            Log.w("SHARE", "Preparing the schedule image failed", err)
                        }
                        if (uri != null) {
                            val intent = Intent("com.instagram.share.ADD_TO_STORY")
                            intent.putExtra("source_application", "com.example.coachapp")
                            intent.setDataAndType(uri, "image/*")
                            // The grant below also gives read access to the Instagram package directly, not
                            // only to the receiver of the chooser.
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            // The same intent is both the chooser's target and its only initial
                            // intent, and setPackage limits it to that one package.
                            intent.setPackage("com.instagram.android")
                            t.grantUriPermission(
                                "com.instagram.android",
                                uri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                            val chooser = Intent.createChooser(
                                intent,
                                t.getString(R.string.share_instagram)
                            )
                            chooser.putExtra(
                                Intent.EXTRA_INITIAL_INTENTS,
                                arrayOf(intent)
                            )
                            t.startActivity(chooser)
                        }
                        // A null uri, from any failure above, shows the share error message
                        // instead of starting anything.
                        if (uri == null) {
                            t.dialogUtil.showMessage(t, R.string.share_instagram_error)
                        }
                    }
                    // shareTarget is reset after every emission that carries data. A later
                    // emission then does nothing with its bitmap until shareTarget is set to 1 or
                    // 2 again.
                    t.shareTarget = 0
                }
                // State 4 shows the sorry dialog with the response's error resource, regardless of
                // the data handling above.
                if (response.state == 4) {
                    t.dialogUtil.showDialog(t, R.string.sorry, response.errorResId)
                }
                return
            }
        }
        // Reached by every kind without a branch. It applies the same place-suggestion handling as
        // kind 20 to UpgradeActivity's location field, and a null or empty prediction list changes
        // nothing.
        val t = (owner) as UpgradeActivity
        val state = value as StatefulData<*>
        val resultObj = state.data
        if (resultObj != null) {
            val obj = state.data
            val result = obj as PlacesResult
            if (result.predictions != null) {
                val items = result.predictions!!
                if (items.size > 0) {
                    val entries = result.predictions
                    val adapter = PlacesAdapter(t, R.layout.view_dropdown, entries)
                    t.binding.editLocation.setAdapter(adapter)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Calls t.c.b once for each element that t.b.L() returns, passing 1 each time. An empty result
     * makes no calls. Always returns null.
     */
    override fun g(): Any? {
        val t = (owner) as c3.p
        for (context in t.b.L()) {
            t.c.b(context, 1)
        }
        return null
    }

    /**
     * Counts the owner latch down once per call, whatever the task's outcome, and the task itself
     * is not read. A thread waiting on a latch created with count 1 is released by the first call.
     */
    override fun i(task: z4.i<Any?>): Any? {
        val t = (owner) as CountDownLatch
        t.countDown()
        return null
    }

    /**
     * Only RESULT_OK is handled. Any other result code, including RESULT_CANCELED, returns without
     * logging or calling the view model.
     */
    override fun onActivityResult(activityResult: ActivityResult) {
        val t = (owner) as LoginActivity
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // read the Google sign-in result carried by the returned intent
            val intent = activityResult.data
            // There are three cases. A null intent gives Status.z with no account. An intent
            // without an account gives the status it carries, or Status.z when it carries none. An
            // intent with an account gives that account with Status.x.
            val result: l3.b_2
            if (intent == null) {
                result = l3.b_2(null, Status.z)
            } else {
                val status = intent.getParcelableExtra<Status>("googleSignInStatus")
                val signedInAccount = intent.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
                if (signedInAccount == null) {
                    result = l3.b_2(null, status ?: Status.z)
                } else {
                    result = l3.b_2(signedInAccount, Status.x)
                }
            }
            // Success needs both result.s.C() to return true and a non-null account. Otherwise the
            // task is built from r3.b_2.m(result.s) and holds no account.
            val isSuccess = result.s.C()
            val account = result.t
            val task: z4.i<GoogleSignInAccount>
            if (isSuccess && account != null) {
                task = z4.l_2.e(account)
            } else {
                task = z4.l_2.d(r3.b_2.m(result.s))
            }
            // When task.j throws p3.b_2, the failure is only logged. On the other path, the
            // account's id and idToken go to signInWithGoogle, and then a sign_up event with
            // method Google is logged through FirebaseAnalytics.
            try {
                val account = task.j(p3.b_2::class.java)!!
                Log.d("LOGIN", "firebaseAuthWithGoogle:" + account.id)
                t.viewModel.signInWithGoogle(account.id, account.idToken!!)
                val bundle = Bundle()
                bundle.putString("method", "Google")
                val tracker = FirebaseAnalytics.getInstance(t)
                tracker.logEvent("sign_up", bundle)
            } catch (e: p3.b_2) {
                Log.w("LOGIN", "Google sign in failed", e)
            }
        }
    }

}
