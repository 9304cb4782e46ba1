/*
 * Routes view clicks for many screens and adapters through one listener. Each ClickHandler pairs a
 * target object with an integer action code, and onClick picks the branch for that code, casts the
 * target to the type that branch expects and works through the target's fields, bindings and view
 * models. Most branches do one of three things: open another activity or picker dialog, forward to
 * a listener on an adapter, or check form input and pass a request object to the repository's
 * dataManager along with a result holder from the view model. The handler keeps no state of its
 * own, so everything it reads or changes lives on the target.
 */
package app.click

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.booking2.BookingFragment
import app.booking2.ScheduleAdapter
import app.clientinfo.ClientInfoAdapter
import app.clients.ClientsFragment
import com.facebook.login.LoginManager
import com.google.firebase.analytics.FirebaseAnalytics
import net.jalvovel.pt.R
import net.jalvovel.pt.data.ChangePasswordData
import net.jalvovel.pt.data.EditCourseData
import net.jalvovel.pt.data.EditScheduleData
import net.jalvovel.pt.data.PersonalInfoData
import net.jalvovel.pt.ui.about.AboutActivity
import net.jalvovel.pt.ui.booking_detail.BookingDetailActivity
import net.jalvovel.pt.ui.booking_detail.EditTrainingInfoActivity
import net.jalvovel.pt.ui.chat.ConversationsActivity
import net.jalvovel.pt.ui.client_info.edit_pass.EditClientPassActivity
import net.jalvovel.pt.ui.edit_client.EditClientActivity
import net.jalvovel.pt.ui.edit_schedule.EditCourseActivity
import net.jalvovel.pt.ui.edit_schedule.EditOnetimeScheduleEventActivity
import net.jalvovel.pt.ui.edit_schedule.EditRepeatableScheduleEventActivity
import net.jalvovel.pt.ui.profile.EditPersonalInfoActivity
import net.jalvovel.pt.ui.profile.EditProfileActivity
import net.jalvovel.pt.ui.profile.NotificationSettingsActivity
import net.jalvovel.pt.ui.profile.price.EditPriceActivity
import net.jalvovel.pt.ui.share_schedule.ShareScheduleActivity
import org.json.JSONArray
import org.json.JSONObject
import app.host.DatePickerFragment
import app.host.TimePickerFragment
import app.booking.ClubPhotosAdapter
import app.data.ChangePasswordRequest
import app.data.CourseCreateSync
import app.data.CourseUpdateRequest
import app.data.CreateRepeatScheduleRequest
import app.data.PersonalInfoPhotoSync
import app.data.PersonalInfoSync
import app.data.UpdateClientRequest
import java.util.Date

/**
 * Click listener that dispatches on [action] to the screen or adapter held in [target].
 */
class ClickHandler(val target: Any, val action: Int) : View.OnClickListener {

    /**
     * The code and the target type must match. Each branch casts target with as, so pairing a code
     * with the wrong object throws ClassCastException when the view is clicked. Codes 0 to 15 have
     * their own branches, and every other value falls to the share branch at the end. Branches
     * whose checks fail show a message and return without sending anything.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val that = target as AboutActivity
                that.appUtil.openWebPage("https://company.example")
            }
            1 -> (target as ScheduleAdapter).listener.onSettingsClick()

            2 -> {
                val that = target as BookingFragment
                // requireContext throws if the fragment is not attached when the click arrives.
                val packageContext = that.requireContext()
                that.startActivity(Intent(packageContext, ConversationsActivity::class.java))
            }

            3 -> {
                val that = target as BookingDetailActivity
                val booking = that.event
                val intent = Intent(that, EditTrainingInfoActivity::class.java)
                intent.putExtra("booking", booking)
                // The current event goes along as the booking extra, and the edit screen is
                // started for a result with request code 3008, so the detail activity's result
                // handling has to match that same code.
                that.startActivityForResult(intent, 3008)
            }

            4 -> (target as ClientInfoAdapter).listener.onCourseHistoryClicked()

            5 -> {
                val that = target as EditClientPassActivity
                // calMode is set before the picker is shown, so it already holds 1 when the
                // activity, registered as the picker's listener, receives the chosen date.
                that.calMode = 1
                DatePickerFragment.newInstance(that.startDateCal)
                    .also { it.listener = that }
                    .show(that.supportFragmentManager, "datePicker")
            }
            6 -> {
                val that = target as ClientsFragment
                // Both sync timestamps of the repository are reset to 0L before the conversations
                // screen is opened.
                that.viewModel.repository.apply {
                    this.lastClientsSync = 0L
                    this.lastUnreadSync = 0L
                }
                val loggedIn = that.requireContext()
                that.startActivity(Intent(loggedIn, ConversationsActivity::class.java))
            }

            7 -> {
                val that = target as EditClientActivity
                // Both guards return silently: with no client loaded, or when collectData yields
                // null, no request is sent and no message is shown here.
                val client = that.client ?: return
                val selectedCourse = that.collectData() ?: return
                that.viewModel.apply {
                    this.repository.dataManager.sendRequest(this.saveResult, UpdateClientRequest(this.repository, client.id, selectedCourse))
                }
            }

            8 -> {
                val that = target as EditCourseActivity
                that.hideKeyboard()
                val name = that.binding.editScheduleName.text.toString()
                // The text comes from toString and is never null, so this rejects an empty or
                // whitespace-only name.
                if (name.isNullOrBlank()) {
                    that.dialogUtil.showMessage(that, R.string.error_invalid_name)
                    return
                }

                val fs = that.formatUtil
                // dateCals must hold at least two calendars: index 0 is formatted as the start
                // date and index 1 as the end date.
                val start = fs.formatServerDate(that.dateCals[0].time)
                val end = that.formatUtil.formatServerDate(that.dateCals[1].time)
                val schedule = JSONArray()

                // One entry per visible weekday row with a positive duration
                for (i in 0 until 7) {
                    // Hidden weekday rows are skipped. A
                    // visible row whose duration is 0 or less is skipped too and never reaches the
                    // server.
                    if (that.timeLayouts[i].visibility == View.VISIBLE) {
                        // The per-row arrays are read at the same index, so weekdayIds, timeCals
                        // and durations must each line up with timeLayouts. For example, if only
                        // rows 0 and 2 are visible, with durations 60 and 0, the array ends up
                        // with one object holding row 0's weekday, time and 60.
                        val wd = that.weekdayIds[i]
                        val time = that.formatUtil.formatHourMinute(that.timeCals[i])
                        val dur = that.durations[i]
                        if (dur > 0) {
                            JSONObject().also {
                                it.put("wd", wd)
                                it.put("time", time)
                                it.put("duration", dur)
                            }.let {
                                schedule.put(it)
                            }
                        }
                    }
                }

                // This is reached when every row was hidden or had no positive duration, and the
                // course is not saved.
                if (schedule.length() == 0) {
                    that.dialogUtil.showMessage(that, R.string.emptyCourseError)
                    return
                }

                val serverDt = schedule.toString(0)
                val dapu = that.description
                val courseData = EditCourseData(name.toString(), start, end, dapu, serverDt)

                // A loaded course is updated by its id, and no course means a new one is created.
                // Only creation logs the create_schedule analytics event, with content course.
                val cc = that.course
                if (cc != null) {
                    that.viewModel.apply {
                        this.repository.dataManager.sendValidated(this.saveResult, CourseUpdateRequest(this.repository, cc.id, courseData))
                    }
                }

                if (cc == null) {
                    that.viewModel.apply {
                        this.repository.dataManager.sendValidated(this.saveResult, CourseCreateSync(this.repository, courseData))
                    }

                    val bundle = Bundle()
                    bundle.putString("content", "course")
                    FirebaseAnalytics.getInstance(that).logEvent("create_schedule", bundle)
                }
            }

            9 -> {
                val that = target as EditOnetimeScheduleEventActivity
                // The picker opens on startTimeCal and reports back to the activity, which is set
                // as its listener before show.
                TimePickerFragment.newInstance(that.startTimeCal)
                    .also { it.listener = that }
                    .show(that.supportFragmentManager, "timePicker")
            }

            10 -> {
                val that = target as EditRepeatableScheduleEventActivity
                that.appUtil.hideKeyboard(that.binding.editScheduleName)
                val name = that.binding.editScheduleName.text.toString()

                // The checks run in order and only the first failure is shown, so a blank name is
                // reported ahead of a duration below 1.
                if (name.isNullOrBlank()) {
                    that.dialogUtil.showMessage(that, R.string.error_invalid_name)
                } else if (that.durationMinutes < 1) {
                    that.dialogUtil.showMessage(that, R.string.error_invalid_duration)
                } else {
                    val photoUrl = that.startTimeCal
                    val serverDateTime = that.formatUtil.formatHourMinute(photoUrl)
                    val weekday = that.selectedWeekday
                    val duration = that.durationMinutes
                    val weekdays = that.binding.onlineCheckBox.isChecked
                    val like = that.binding.hiddenCheckBox.isChecked
                    val weekends = that.binding.forKidsCheckBox.isChecked
                    val weekInitial = that.weekStartDT
                    val cancel = that.selectedCancelBefore

                    // The arguments are positional, so their order matters: weekdays holds the
                    // online box, weekends the for-kids box and like the hidden box.
                    val ets = EditScheduleData(
                        weekday,
                        serverDateTime,
                        duration,
                        1,
                        name,
                        weekdays,
                        weekends,
                        like,
                        weekInitial,
                        cancel
                    )

                    // The chosen cancel-before value is stored through appUtil before any save
                    // starts. This happens whether the schedule is edited or created, and even
                    // when the booked-session dialog is later dismissed.
                    that.appUtil.setCancelBefore(that.selectedCancelBefore)
                    val schedule = that.training
                    if (schedule != null) {
                        // Editing an already booked session asks for confirmation first
                        if (schedule.isBooked == true) {
                            // isBooked is compared with true, so null counts as not booked and
                            // saves without the dialog. The negative button only dismisses, and
                            // nothing is saved.
                            that.dialogUtil.createBuilder(that).also {
                                it.setMessage(R.string.editBookedSessionWarn)
                                it.setPositiveButton(R.string.save_changes) { _, _ ->
                                    that.viewModel.saveRepeatableSchedule(schedule.id, ets)
                                }
                                it.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                            }.create().show()
                        } else {
                            that.viewModel.saveRepeatableSchedule(schedule.id, ets)
                        }
                    } else {
                        // With no training loaded, a new repeatable schedule is created and
                        // create_schedule is logged with content repeatable. Editing logs no
                        // event.
                        that.viewModel.apply {
                            this.repository.dataManager.sendValidated(this.saveResult, CreateRepeatScheduleRequest(this.repository, ets))
                        }

                        val bundle = Bundle()
                        bundle.putString("content", "repeatable")
                        FirebaseAnalytics.getInstance(that).logEvent("create_schedule", bundle)
                    }
                }
            }

            11 -> {
                val that = target as EditPersonalInfoActivity
                that.clearEditTexts()
                val name = that.binding.nameInput.text.toString()
                if (TextUtils.isEmpty(name)) {
                    that.dialogUtil.showMessage(that, R.string.register_error_name)
                    return
                }

                // A birthday later than the current moment is rejected. A null birthday skips this
                // check and is sent as a null birthdate.
                that.birthday?.let {
                    if (it.time.after(Date())) {
                        that.dialogUtil.showMessage(that, R.string.register_error_birthdate)
                        return
                    }
                }

                val phone = that.binding.phoneInput.text.toString()
                val birthdate = that.birthday?.let { that.formatUtil.formatCalendar(it) }
                val height = that.binding.heightInput.text.toString()
                val weight = that.binding.weightInput.text.toString()
                val cossNode = PersonalInfoData(
                    name, phone, birthdate, null, height, weight
                )

                // also returns photo itself, so the elvis branch runs only when photo is null.
                // With a photo, the request carries the bitmap currently shown in avatarImage,
                // whose drawable must be a BitmapDrawable or the cast throws.
                that.photo?.also {
                    val drawable = that.binding.avatarImage.drawable as BitmapDrawable
                    val bitmap = drawable.bitmap

                    that.viewModel.apply {
                        this.repository.dataManager.sendValidated(this.saveResult, PersonalInfoPhotoSync(
                            this.repository,
                            bitmap,
                            cossNode
                        ))
                    }

                    // set_avatar is logged only on the photo path, right after the request is
                    // handed off.
                    FirebaseAnalytics.getInstance(that).logEvent("set_avatar", Bundle())
                } ?: that.viewModel.apply {
                    this.repository.dataManager.sendValidated(this.saveResult, PersonalInfoSync(this.repository, cossNode))
                }
            }

            12 -> {
                val that = target as EditProfileActivity
                that.appUtil.hideKeyboard(that.binding.changePasswordNewPassword, that.binding.changePasswordCurrentPassword)

                val text = that.binding.changePasswordCurrentPassword.text.toString()
                val oldP = text.trim()

                val text2 = that.binding.changePasswordNewPassword.text.toString()
                val newP = text2.trim()

                // Only the new password is checked, after trimming, and an empty one does nothing
                // at all. For example, " abc12 " trims to abc12, whose length is 5, so the length
                // message shows and no request is sent. The current password is sent trimmed and
                // unchecked.
                if (!TextUtils.isEmpty(newP)) {
                    if (newP.length < 6) {
                        that.dialogUtil.showMessage(that, R.string.password_length_not_sufficient)
                    } else {
                        that.getViewModel().apply {
                            // The outcome goes to passwordResult rather than the saveResult used
                            // by the other save branches.
                            this.repository.dataManager.sendValidated(this.passwordResult, ChangePasswordRequest(this.repository, ChangePasswordData(oldP, newP)))
                        }
                    }
                }
            }

            13 -> {
                val that = target as NotificationSettingsActivity
                // The time picker starts from remindPackageTimeCalendar, and the activity, set as
                // listener before show, receives the chosen time.
                TimePickerFragment.newInstance(that.remindPackageTimeCalendar)
                    .also { it.listener = that }
                    .show(that.supportFragmentManager, "timePicker")
            }

            // listener is nullable, so the click does nothing when it is unset.
            14 -> (target as ClubPhotosAdapter).listener?.onPhotosOpen()

            15 -> {
                val that = target as EditPriceActivity
                // The flag flips before updateCapacity runs, and with no price loaded, null is
                // passed as the capacity.
                that.isUnlimited = !that.isUnlimited
                val prices = that.price
                that.updateCapacity(prices?.capacity)
            }

            else -> {
                val that = target as ShareScheduleActivity
                // When this condition holds, shareTarget becomes 1, the share data goes to
                // shareImage and the share is logged as Facebook. Otherwise a Facebook login
                // asking only for the public_profile read permission starts, and nothing is shared
                // on this click.
                if (p1.a_2.G.c()) {
                    that.shareTarget = 1
                    that.viewModel.shareImage(that.shareData)
                    that.logShareEvent("Facebook")
                } else {
                    LoginManager.getInstance().logInWithReadPermissions(that, listOf("public_profile"))
                }
            }
        }
    }

}
