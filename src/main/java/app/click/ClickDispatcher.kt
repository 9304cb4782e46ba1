/*
 * Routes button clicks from many screens through one View.OnClickListener that selects its
 * behavior by an integer kind. Each listener holds one target object, and on every click the
 * branch for its kind casts that target to a specific screen type and acts on its fields. Most
 * branches do one of three things: validate form input and hand a data object with a call or task
 * to the target's repository dataManager together with a view model result holder, start another
 * activity or dialog, or write a result back and finish. The kind and target must be paired when
 * the listener is built, because the cast happens only at click time.
 */
package app.click

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.CheckBox
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.data.CreateClientPassTask
import app.data.ForgotPasswordCall
import app.data.LangsSync
import app.data.RegisterSource
import app.data.SendCategsTask
import app.data.SendExperienceTask
import app.data.SendMessageCall
import app.data.SendProfileCall
import app.data.UpdateClientPassRequest
import app.data.UpgradeToTrainerCall
import app.booking.EditLanguagesActivity
import app.booking2.ScheduleAdapter
import app.host.DatePickerFragment
import app.host.DurationDialogFragment
import app.host.MinutesPickerFragment
import com.google.firebase.analytics.FirebaseAnalytics
import net.jalvovel.pt.R
import net.jalvovel.pt.data.CategsData
import net.jalvovel.pt.data.ExperienceData
import net.jalvovel.pt.data.ForgotPasswordData
import net.jalvovel.pt.data.Langs
import net.jalvovel.pt.data.LangsData
import net.jalvovel.pt.data.ProfileData
import net.jalvovel.pt.data.RegisterData
import net.jalvovel.pt.data.UpdateClientPassData
import net.jalvovel.pt.data.UpgradeData
import net.jalvovel.pt.entity.ChatMessage
import net.jalvovel.pt.ui.about.AboutActivity
import net.jalvovel.pt.ui.booking_detail.BookingDetailActivity
import net.jalvovel.pt.ui.chat.ChatActivity
import net.jalvovel.pt.ui.chat.ConversationsActivity
import net.jalvovel.pt.ui.client_info.edit_pass.EditClientPassActivity
import net.jalvovel.pt.ui.edit_schedule.BatchCreateRepeatableScheduleActivity
import net.jalvovel.pt.ui.edit_schedule.EditEventDescriptionActivity
import net.jalvovel.pt.ui.edit_schedule.EditRepeatableScheduleEventActivity
import net.jalvovel.pt.ui.forgot_password.ForgotPasswordActivity
import net.jalvovel.pt.ui.pick_clients.PickClientsActivity
import net.jalvovel.pt.ui.profile.EditExperienceActivity
import net.jalvovel.pt.ui.profile.EditPersonalInfoActivity
import net.jalvovel.pt.ui.profile.EditProfileActivity
import net.jalvovel.pt.ui.profile.NotificationSettingsActivity
import net.jalvovel.pt.ui.profile.categs.EditCategoriesActivity
import net.jalvovel.pt.ui.profile.photos.EditPhotosActivity
import net.jalvovel.pt.ui.profile.price.EditPriceActivity
import net.jalvovel.pt.ui.register.RegisterActivity
import net.jalvovel.pt.ui.share_schedule.ShareScheduleActivity
import net.jalvovel.pt.ui.upgrate_pt.UpgradeActivity
import app.clientlink.ClientLinkFragment
import app.places.TrainLocationActivity
import gardetec.SelectionMode
import java.util.Calendar
import java.util.TimeZone

/**
 * Stores the target and kind once, and onClick reads both on every click; a kind whose branch
 * casts to a different type than the stored target throws ClassCastException when clicked rather
 * than at construction.
 */
class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (target as AboutActivity).let {
                    // The URL comes from a string resource, so it follows the active locale and
                    // resource configuration before appUtil opens it.
                    val url = it.getString(R.string.fg_instagram)
                    it.appUtil.openUrl(url)
                }

            }
            // The adapter only forwards the click to its listener, so the effect of this kind
            // depends on whoever set that listener.
            1 -> (target as ScheduleAdapter).listener.onAddClick()
            2 -> {
                (target as BookingDetailActivity).let {
                    // Single selection only in enrol mode with capacity exactly 1;
                    // every other case picks several clients with a different disabled list. Both
                    // modes return under the same request code 3138.
                    if (it.enrolMode && it.event.capacity == 1) {
                        // The picked mode and disabled list travel as extras under the keys
                        // pickMode and disabledIds, which the picker screen reads under those
                        // names.
                        val mode = SelectionMode.SINGLE
                        val disabled = it.selectedIds
                        val intent = Intent(it, PickClientsActivity::class.java)
                        intent.putExtra("disabledIds", disabled)
                        intent.putExtra("pickMode", mode)
                        it.startActivityForResult(intent, 3138)
                    } else {
                        // In the multi-pick case clientIds, not selectedIds, becomes the disabled
                        // list, so the two branches exclude different sets of clients.
                        val mode = SelectionMode.MULTI
                        val disabled = it.clientIds
                        val intent = Intent(it, PickClientsActivity::class.java)
                        intent.putExtra("disabledIds", disabled)
                        intent.putExtra("pickMode", mode)
                        it.startActivityForResult(intent, 3138)
                    }
                }
            }
            3 -> {
                (target as ChatActivity).let {
                    // Text is trimmed first, so input of only spaces counts as empty; a message is
                    // accepted only when its trimmed length is between 1 and 2000 characters.
                    val input = it.binding.inputText.text.toString().trim()
                    if (input.isEmpty() || input.length > 2000) {
                        it.calendarSettings.showMessage(it, R.string.chat_error_msg)
                    } else {
                        // The field is cleared before the send is queued, so the same text is not
                        // sent twice on a second tap.
                        it.binding.inputText.setText(null)
                        // The timestamp is in whole seconds, because milliseconds are divided by
                        // 1000 before building the message.
                        val now = System.currentTimeMillis() / 1000
                        val message = ChatMessage(-10L, now, it.clientId,
                                isMy = true, msg = input)
                        // The new message is added to the local list and shown before the server
                        // call, which makes the chat display it at once; lastMessage keeps a
                        // reference to this message.
                        it.lastMessage = message
                        (it.messages as ArrayList<ChatMessage>).add(message)
                        // The appended item is always last, so its index is size minus one, for
                        // example index 4 after the list grows to 5 items; both the insert notice
                        // and the scroll use that index.
                        val pos = it.messages.size - 1
                        it.adapter.notifyItemInserted(pos)
                        it.binding.listView.scrollToPosition(pos)
                        val chatViewModel = it.viewModel
                        val repository = chatViewModel.repository
                        // Unlike most branches this one uses sendRequest, with the trimmed text
                        // and the client id, and puts the outcome into sendMessageResult.
                        repository.dataManager.sendRequest(chatViewModel.sendMessageResult,
                                SendMessageCall(input, repository, it.clientId))
                    }
                }
            }
            4 -> {
                (target as ConversationsActivity).let {
                    val mode = SelectionMode.SINGLE_REGISTERED
                    // An empty disabled list means no client is excluded from the pick, and the
                    // result returns under request code 9911.
                    val disabled = ArrayList<String>()
                    val intent = Intent(it, PickClientsActivity::class.java)
                    intent.putExtra("disabledIds", disabled)
                    intent.putExtra("pickMode", mode)
                    it.startActivityForResult(intent, 9911)
                }
            }
            5 -> {
                (target as EditClientPassActivity).let {
                    // The keyboard is hidden before validation so an error dialog is not covered
                    // by it.
                    it.appUtil.hideKeyboard(it.binding.editPassCapacity)
                    val startDate = it.formatUtil.formatCalendar(it.startDateCal)
                    val endDate = it.formatUtil.formatCalendar(it.endDateCal)
                    var capacity = 0
                    // Unlimited passes always send capacity 0. Otherwise a capacity from 1 to 100
                    // is needed: empty, non-numeric, 0 or above 100 is rejected (0 would mean
                    // unlimited), as EditPrice does.
                    if (!it.unlimited) {
                        // Any parse failure, such as empty text or "abc", falls back to 0, which
                        // the range check then rejects; "150" parses but fails the upper bound,
                        // while "12" passes.
                        try {
                            capacity = it.binding.editPassCapacity.text.toString().toInt()
                        }
                        catch (e: Exception) {
                            capacity = 0
                        }
                        if (capacity > 100 || capacity < 1) {
                            it.dialogUtil.showMessage(it, R.string.capacity_invalid_error)
                            return
                        }
                    }
                    // Both dates come from the activity's calendars formatted by formatUtil, so
                    // the same data object serves both update and create.
                    val data = UpdateClientPassData(startDate, endDate, capacity)
                    val pass = it.pass
                    // A non-null pass means editing an existing pass by its id; null means
                    // creating a new pass for this client.
                    if (pass != null) {
                        val viewModel = it.viewModel
                        val repository = viewModel.repo
                        repository.dataManager.sendValidated(viewModel.createResult,
                                UpdateClientPassRequest(repository, it.client.id, pass.id, data))
                    } else {
                        val viewModel = it.viewModel
                        val repository = viewModel.repo
                        repository.dataManager.sendValidated(viewModel.createResult,
                                CreateClientPassTask(repository, it.client.id, data))
                        // The create_package analytics event is logged only on create, with the
                        // capacity as a string and the client type as private or registered.
                        val bundle = Bundle()
                        bundle.putString("quantity", capacity.toString())
                        bundle.putString("source", if (it.client.isPrivate) "private" else "registered")
                        FirebaseAnalytics.getInstance(it).logEvent("create_package", bundle)
                    }

                }
            }
            6 -> {
                (target as BatchCreateRepeatableScheduleActivity).let {
                    // durationPickerTarget is set before the dialog is shown, so the value is in
                    // place when the activity, as the dialog's listener, receives the picked
                    // duration.
                    it.durationPickerTarget = 1
                    // duration is scaled by 60 times 1000, so a duration of 45 becomes 2,700,000
                    // milliseconds as the dialog's starting value.
                    DurationDialogFragment.newInstance(it.duration * 60 * 1000L).let {newDialog ->
                        newDialog.listener = it
                        newDialog.show(it.fragmentManager, "durationPicker")
                    }
                }
            }
            7 -> {
                (target as EditEventDescriptionActivity).let { activity ->
                    activity.appUtil.hideKeyboard(activity.binding.descrEdit)
                    // The trimmed description goes back to the caller under the key descr with
                    // RESULT_OK, and the screen closes right away with no server call.
                    val result = Intent()
                    result.putExtra("descr", activity.binding.descrEdit.text.toString().trim())
                    activity.setResult(Activity.RESULT_OK, result)
                    activity.finish()
                }
            }
            8 -> {
                (target as EditRepeatableScheduleEventActivity).let {
                    it.dialogUtil.showMessageWithTitle(it, R.string.helpCancellationDeadlineTitle, R.string.helpCancellationDeadlineText)
                }
            }
            9 -> {
                (target as ForgotPasswordActivity).let { activity ->
                    val input = activity.binding.forgotPasswordEmail.text.toString().trim()
                    if (TextUtils.isEmpty(input)) {
                        activity.dialogUtil.showMessage(activity, R.string.register_error_email)
                    } else {
                        val viewModel = activity.getViewModel()
                        val data = ForgotPasswordData(input)
                        val repository = viewModel.repository
                        repository.dataManager.sendValidated(viewModel.forgotPasswordResult,
                                ForgotPasswordCall(repository, data))
                    }
                }
            }
            10 -> {
                (target as ClientLinkFragment).let {
                    // A fragment's context is null while it is not attached, so the click does
                    // nothing in that state instead of building an intent without a context.
                    val context = it.context
                    if (context != null) {
                        it.startActivity(Intent(context, NotificationSettingsActivity::class.java))
                    }
                }
            }
            11 -> {
                (target as TrainLocationActivity).onSelectionDone()
            }
            12 -> {
                (target as EditExperienceActivity).let {
                    // The description is trimmed and sent as is, with no length or empty check
                    // before the save task is queued.
                    it.appUtil.hideKeyboard(it.binding.infoDescr)
                    val input = it.binding.infoDescr.text.toString().trim()
                    val data = ExperienceData(input)
                    val viewModel = it.viewModel
                    val repository = viewModel.repository
                    repository.dataManager.sendValidated(viewModel.saveResult,
                            SendExperienceTask(repository, data))
                }
            }
            13 -> {
                (target as EditLanguagesActivity).let {
                    val list = ArrayList<String>()
                    // Each language constant maps to a checkbox id; constants whose checkbox is
                    // absent from the container are skipped, and only checked ones are collected.
                    for (l in Langs.values()) {
                        val check = it.binding.langsContainer.findViewById<CheckBox>(l.idRes)
                        if (check != null && check.isChecked) {
                            list.add(l.id)
                        }
                    }
                    // Ids are joined with commas in enum order, for example two checked languages
                    // with ids en and de give "en,de"; with none checked the value is an empty
                    // string.
                    val value = list.joinToString(",")
                    val data = LangsData(value)
                    val viewModel = it.viewModel
                    val repository = viewModel.repository
                    repository.dataManager.sendValidated(viewModel.saveResult,
                            LangsSync(repository, data))
                }
            }
            14 -> {
                (target as EditPersonalInfoActivity).let {
                    // With no stored birthday the picker opens on the current date moved to the
                    // year 1990; the latest selectable date is today minus 14 years.
                    val defCal = it.birthday ?: Calendar.getInstance().also {it[Calendar.YEAR] = 1990}
                    val maxDateCal = Calendar.getInstance().also {it.add(Calendar.YEAR, -14)}
                    DatePickerFragment.newInstanceWithMaxDate(defCal, maxDateCal.time).let {dialog ->
                        dialog.listener = it
                        dialog.show(it.supportFragmentManager, "datePicker")
                    }
                }
            }
            15 -> {
                (target as EditProfileActivity).let { activity ->
                    activity.appUtil.hideKeyboard(activity.binding.editProfileEmail)
                    // The email is not trimmed and only its emptiness is checked before the
                    // profile is sent.
                    val email = activity.binding.editProfileEmail.text.toString()
                    if (TextUtils.isEmpty(email)) {
                        activity.dialogUtil.showMessage(activity, R.string.edit_profile_erorr_email_required)
                    } else {
                        val data = ProfileData(email)
                        val viewModel = activity.getViewModel()
                        val repository = viewModel.repository
                        repository.dataManager.sendValidated(viewModel.saveResult,
                                SendProfileCall(repository, data))
                    }
                }
            }
            16 -> {
                (target as NotificationSettingsActivity).let {
                    // The current reminder minutes go to the picker in its arguments under num,
                    // and the activity is set as both listener and formatter source before showing
                    // it.
                    val minutes = it.remindClassMinBefore
                    val newFragment = MinutesPickerFragment()
                    val args = Bundle()
                    args.putInt("num", minutes)
                    newFragment.setArguments(args)
                    newFragment.listener = it
                    newFragment.formatter = it.formatUtil
                    newFragment.show(it.supportFragmentManager, "minutePicker")
                }
            }
            17 -> {
                (target as EditCategoriesActivity).let {
                    val list = ArrayList<String>()
                    // Only the ids of the selected categories are sent, joined by commas in the
                    // order of selectedCategories.
                    for (item in it.selectedCategories) {
                        list.add(item.id)
                    }
                    val categs = list.joinToString(",")
                    val data = CategsData(categs)
                    val viewModel = it.viewModel
                    val repository = viewModel.repository
                    repository.dataManager.sendValidated(viewModel.saveResult,
                            SendCategsTask(repository, data))
                    // value is empty - nothing selected
                    if (!categs.isBlank()) {
                        val bundle = Bundle()
                        FirebaseAnalytics.getInstance(it).logEvent("set_categs", bundle)
                    }
                }
            }
            18 -> {
                (target as EditPhotosActivity).let {
                    // Both camera and storage write permissions must be granted before continuing.
                    val perms = arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    var allPermissionsGranted = true
                    // The loop stops at the first permission that is not granted, since one
                    // refusal is enough to request the whole set again.
                    for (perm in perms) {
                        val res = ContextCompat.checkSelfPermission(it, perm)
                        if (res != PackageManager.PERMISSION_GRANTED) {
                            allPermissionsGranted = false
                            break
                        }
                    }
                    if (allPermissionsGranted) {
                        it.easyImage.f(it)
                    } else {
                        // Both permissions are requested together under request code 587, so the
                        // activity's permission result callback receives them as one request.
                        ActivityCompat.requestPermissions(it, perms, 587)
                    }
                }

            }
            19 -> {
                (target as EditPriceActivity).let {
                    // Each lifetime button sets its number of days, for example the lifetime30
                    // button sets 30; a view with any other id leaves lifetime unchanged, yet the
                    // period selection is still refreshed.
                    when (v?.id) {
                        R.id.edit_price_lifetime1 -> it.lifetime = 1
                        R.id.edit_price_lifetime7 -> it.lifetime = 7
                        R.id.edit_price_lifetime14 -> it.lifetime = 14
                        R.id.edit_price_lifetime30 -> it.lifetime = 30
                        R.id.edit_price_lifetime90 -> it.lifetime = 90
                        R.id.edit_price_lifetime180 -> it.lifetime = 180
                        R.id.edit_price_lifetime365 -> it.lifetime = 365
                    }
                    it.updatePeriodSelection()
                }
            }
            20 -> {
                (target as RegisterActivity).let {
                    // Checks run in a fixed order (name, then email, then password, then address)
                    // and only the first failure is shown, so a user fixes fields one at a time.
                    it.hideKeyboard()
                    val name = it.binding.registerName.text.toString().trim()
                    if (TextUtils.isEmpty(name)) {
                        it.dialogUtil.showMessage(it, R.string.register_error_name)
                    } else {
                        val email = it.binding.registerEmail.text.toString().trim()
                        // The email must be non-empty and match Android's EMAIL_ADDRESS pattern
                        // after trimming.
                        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            it.dialogUtil.showMessage(it, R.string.register_error_email)
                        } else {
                            val passw = it.binding.registerPassword.text.toString()
                            // The password is not trimmed and must be at least 6 characters, so
                            // "abc12" is rejected while "abc123" passes.
                            if (TextUtils.isEmpty(passw) || passw.length < 6) {
                                it.dialogUtil.showMessage(it, R.string.register_error_password)
                            } else if (!it.userGesture || it.selectedLatLng == null || it.addressLine1.isNullOrBlank()) {
                                it.dialogUtil.showMessage(it, R.string.register_error_address)
                            } else {
                                // The device's default time zone id is sent with the registration.
                                val timeZoneId = TimeZone.getDefault().id
                                val isPt = it.binding.isPtCheckbox.isChecked
                                // The elvis fallback only satisfies the nullable type, since the
                                // address check above already excluded a null or blank first line;
                                // the later not-null assertions on selectedLatLng likewise depend
                                // on that check.
                                val address = it.addressLine1 ?: ""
                                val data = RegisterData(email, passw, name, address,
                                        it.addressLine2, it.selectedLatLng!!.latitude, it.selectedLatLng!!.longitude,
                                        isPt, timeZoneId)
                                // pendingTitle and the view model's registerData keep the name and
                                // the full data before the request goes out, so they are set when
                                // the result comes back.
                                it.pendingTitle = name
                                val viewModel = it.viewModel
                                viewModel.registerData = data
                                val repository = viewModel.repository
                                repository.dataManager.sendValidated(viewModel.registerResult,
                                        RegisterSource(repository, data))
                            }
                        }
                    }
                }
            }
            21 -> {
                (target as ShareScheduleActivity).let {
                    // The date picker opens on the activity's current dateCal, and the activity
                    // gets the chosen date as the listener.
                    val newFragment = DatePickerFragment.newInstance(it.dateCal)
                    newFragment.listener = it
                    newFragment.show(it.supportFragmentManager, "datePicker")
                }
            }
            else -> {
                (target as UpgradeActivity).let {
                    // Every kind not matched above, including any value outside 0 to 21, lands
                    // here and casts its target to the upgrade screen.
                    it.hideKeyboard()
                    // The address rule matches registration: a user gesture, a selected location
                    // and a non-blank first address line are all required.
                    if (!it.userGesture || it.selectedLatLng == null || it.addressLine1.isNullOrBlank()) {
                        it.dialogUtil.showMessage(it, R.string.register_error_address)
                    } else {
                        val timeZoneId = TimeZone.getDefault().id
                        val isPt = it.binding.isPtCheckbox.isChecked
                        val address = it.addressLine1 ?: ""
                        val data = UpgradeData(address, it.addressLine2,
                                it.selectedLatLng!!.latitude, it.selectedLatLng!!.longitude, isPt, timeZoneId)
                        val viewModel = it.viewModel
                        val repository = viewModel.repository
                        // The upgrade uses sendRequest instead of sendValidated, placing the
                        // outcome in upgradeResult.
                        repository.dataManager.sendRequest(viewModel.upgradeResult,
                                UpgradeToTrainerCall(repository, data))
                    }
                }
            }
        }
    }
}
