/*
 * Handles taps for many screens through one View.OnClickListener: the constructor pairs an action
 * number with a target object, and each tap casts that target to the screen type for the action
 * and works directly on its fields, bindings, view models and dialogs. Each branch runs on its own
 * and keeps no state between taps. Some branches only open a screen, a settings page or a picker.
 * Others check user input and then send it through the target's repository dataManager with
 * sendValidated.
 */
package app.click

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.booking.DismissClickListener
import app.clientinfo.MembershipDayAdapter
import app.clientlink.ClientLinkFragment
import app.clients.ClientsFragment
import app.common.DismissDialogListener2
import app.common.ProfileDialogClickListener
import app.data.ApplyVisitPassRequest
import app.data.ProgramSync
import app.data.SocialSync
import app.host.DurationDialogFragment
import app.host.TimePickerFragment
import app.ui.enrol.DialogActionListener
import net.jalvovel.pt.R
import net.jalvovel.pt.data.ApplyVisitPassData
import net.jalvovel.pt.data.ProgramData
import net.jalvovel.pt.data.SocialData
import net.jalvovel.pt.ui.about.AboutActivity
import net.jalvovel.pt.ui.client_info.edit_pass.EditClientPassActivity
import net.jalvovel.pt.ui.edit_client.EditClientActivity
import net.jalvovel.pt.ui.edit_schedule.BatchCreateRepeatableScheduleActivity
import net.jalvovel.pt.ui.edit_schedule.EditRepeatableScheduleEventActivity
import net.jalvovel.pt.ui.edit_visit.EditVisitActivity
import net.jalvovel.pt.ui.profile.EditProfileActivity
import net.jalvovel.pt.ui.profile.EditProgramActivity
import net.jalvovel.pt.ui.profile.EditSocialActivity
import net.jalvovel.pt.ui.profile.NotificationSettingsActivity
import net.jalvovel.pt.ui.pt_updates.SendPtUpdateActivity
import net.jalvovel.pt.ui.register.RegisterActivity

// Shared click listener; the action number selects which screen's handler runs on the target.
class ViewClickListener(private val target: Any, private val action: Int): View.OnClickListener {
    /**
     * Actions 0 to 13 each expect one target type; any other number falls to the else branch and
     * treats the target as RegisterActivity. If the target does not match the type its action
     * expects, the cast throws ClassCastException.
     */
    override fun onClick(v: View?) { when (action) {
        0 -> { val t = target as AboutActivity
            try {
                // If starting the view intent throws, for example when no app handles the URI, the
                // catch opens the link stored in the fg_fb_group string resource through
                // appUtil.openUrl instead.
                t.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("fb://group/000000000000000"))); }
            catch (e: Exception) { t.appUtil.openUrl(t.getString(R.string.fg_fb_group)); } }
        // When listener is null the safe call skips the callback, so the tap does nothing.
        1 -> { val t = target as MembershipDayAdapter; t.listener?.onPassClicked(t.clientPass); }
        // Flips the unlimited flag, then lets updateCapacity(null) refresh the screen for the new
        // state.
        2 -> (target as EditClientPassActivity).also { it.unlimited = !it.unlimited; it.updateCapacity(null); }
        // Removing the pending searchRunnable stops a delayed search from running later with the
        // old text. updateClientList then refreshes at once for the empty query.
        3 -> (target as ClientsFragment).also { it.binding.searchClear.visibility = View.GONE; it.searchText = ""; it.binding.searchInput.setText(""); it.handler.removeCallbacks(it.searchRunnable); it.updateClientList(); }
        // Three outcomes: with permission already granted the contact picker opens; without it, a
        // toast appears if a rationale is due, otherwise READ_CONTACTS is requested. The picker
        // does not open in the same tap as the request.
        4 -> (target as EditClientActivity).also { if (ContextCompat.checkSelfPermission(it, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED ) { if (ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.READ_CONTACTS)) { Toast.makeText(it, R.string.contact_permissions_turned_off, Toast.LENGTH_LONG).show(); } else { ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.READ_CONTACTS), 681); } } else { it.pickContact(); } }
        // timePickerTarget is set to 2 before the picker opens. The picker starts from endTimeCal
        // and sends its result back to the activity.
        5 -> (target as BatchCreateRepeatableScheduleActivity).also { it.timePickerTarget = 2; TimePickerFragment.newInstance(it.endTimeCal).also { picker -> picker.listener = it; }.show(it.supportFragmentManager, "timePicker"); }
        // Converts minutes to milliseconds, for example 45 × 60000 = 2,700,000. The Long literal
        // keeps the product from overflowing Int.
        6 -> (target as EditRepeatableScheduleEventActivity).also { DurationDialogFragment.newInstance(it.durationMinutes * 60000L).also { picker -> picker.listener = it; }.show(it.fragmentManager, "durationPicker"); }
        // A one-time visit's pass goes through the one-time endpoint, as applying it does.
        7 -> (target as EditVisitActivity).also { if (it.visit.trainingType == "onetime") it.viewModel.repo.dataManager.sendValidated(it.viewModel.applyResult, ApplyVisitPassRequest(it.viewModel.repo, it.visit.id, ApplyVisitPassData(0L)))
            else it.viewModel.applyVisitPass(it.visit.id, ApplyVisitPassData(0L)); }
        // If the fragment has no context, for example after it is detached, nothing starts.
        8 -> (target as ClientLinkFragment).also { it.context?.also { c -> it.startActivity(Intent(c, AboutActivity::class.java)); }; }
        // Nothing is removed on this tap. Only the OK button acts, through
        // ProfileDialogClickListener action 2, and cancel dismisses the dialog.
        9 -> (target as EditProfileActivity).also { it.dialogUtil.createBuilder(it).apply { setTitle(R.string.remove_account_prompt); setMessage(R.string.remove_account_prompt_text); setPositiveButton(android.R.string.ok, ProfileDialogClickListener(it, 2)); setNegativeButton(android.R.string.cancel, DismissDialogListener2.DISMISS_PROFILE); }.create().show(); }
        // The description is trimmed but never checked for emptiness, so a blank description is
        // still sent.
        10 -> (target as EditProgramActivity).also { it.appUtil.hideKeyboard(it.binding.infoDescr); val txt = it.binding.infoDescr.text.toString(); val text = txt.trim()
            val data = ProgramData(text)
            val model = it.viewModel
            val repository = model.repository
            // The outcome is delivered to the view model's updateResult.
            repository.dataManager.sendValidated(model.updateResult, ProgramSync(repository, data))
        }
        11 -> (target as EditSocialActivity).also { it.hideKeyboard();
            val website = it.binding.websiteInput.text.toString().trim()
            // The five social fields are checked in order. Blank is allowed, but non-blank text
            // must pass URLUtil.isValidUrl. The first failure shows its own error and returns, so
            // nothing is sent and later fields are not checked.
            if (website.isNotBlank() && !URLUtil.isValidUrl(website)) {
                it.dialogUtil.showError(it, R.string.website_invalid_error); return@also; }
            val facebook = it.binding.facebookInput.text.toString().trim()
            if (facebook.isNotBlank() && !URLUtil.isValidUrl(facebook)) {
                it.dialogUtil.showError(it, R.string.facebook_invalid_error); return@also; }
            val instagram = it.binding.instagramInput.text.toString().trim()
            if (instagram.isNotBlank() && !URLUtil.isValidUrl(instagram)) {
                it.dialogUtil.showError(it, R.string.instagram_invalid_error); return@also; }
            val tiktok = it.binding.tiktokInput.text.toString().trim()
            if (tiktok.isNotBlank() && !URLUtil.isValidUrl(tiktok)) {
                it.dialogUtil.showError(it, R.string.tiktok_invalid_error); return@also; }
            val youtube = it.binding.youtubeInput.text.toString().trim()
            if (youtube.isNotBlank() && !URLUtil.isValidUrl(youtube)) {
                it.dialogUtil.showError(it, R.string.youtube_invalid_error); return@also; }
            // All five trimmed values, blanks included, are sent together in one request.
            val data = SocialData(website, facebook, instagram, tiktok, youtube)
            val model = it.viewModel
            val repository = model.repository
            repository.dataManager.sendValidated(model.updateResult, SocialSync(repository, data))
        }
        12 -> { val t = target as NotificationSettingsActivity; t.appUtil.openAppSettings(t); }
        13 -> (target as SendPtUpdateActivity).also { val text = it.binding.inputField.text.toString().trim();
            // Valid text is 1 to 400 characters after trimming. Text of only spaces or of 401
            // characters shows the validation error.
            if (text.isNotEmpty() && text.length <= 400) {
                // The client count is checked only after the text passes validation.
                if (it.clientsCnt == 0) { it.dialogUtil.showError(it, R.string.pt_updates_no_clients); return@also; }
                // The prompt shows the recipient count. Sending happens only from the dialog,
                // through DialogActionListener action 3 with the trimmed text.
                it.dialogUtil.createBuilder(it).apply { setMessage(it.getString(R.string.pt_updates_send_prompt, it.clientsCnt)); setPositiveButton(R.string.send, DialogActionListener(text, it, 3)); setNegativeButton(R.string.cancel, DismissClickListener.DISMISS_PT_UPDATE); }.create().show();
            } else it.dialogUtil.showError(it, R.string.pt_updates_error_validation);
        }
        else -> (target as RegisterActivity).also { it.searchVisible = !it.searchVisible; if (it.searchVisible) { it.binding.passwordToggle.setImageResource(R.drawable.pass_visibility_off);
            // The searchVisible flag drives password visibility here: true removes the
            // transformation so plain text shows, and false masks the text again.
            it.binding.passwordInput.transformationMethod = null; } else {
            it.binding.passwordToggle.setImageResource(R.drawable.pass_visibility);
                it.binding.passwordInput.transformationMethod = PasswordTransformationMethod();
        }
            // Moves the cursor back to the end of the text after the transformation changes.
            it.binding.passwordInput.setSelection(it.binding.passwordInput.length()); }
    } } }
