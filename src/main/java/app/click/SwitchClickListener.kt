/*
 * Routes clicks from many screens through one View.OnClickListener, chosen by the index it is
 * built with. On each click, onClick casts the stored target to the type that case expects and
 * runs that screen's action on it. The actions open screens, pickers, dialogs and external links,
 * and check permissions. Form cases read and check input, then pass a create or update call, with
 * a view-model result holder, to the repository's dataManager. Whoever builds the listener must
 * pair each index with a target of the matching type.
 */
package app.click

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.booking.DismissClickListener
import app.booking2.BookingFragment
import app.clients.ClientsFragment
import app.data.CreateClientCall
import app.data.CreatePriceCall
import app.data.CreateVacationRequest
import app.data.SetTrainingAdditionalsCall
import app.data.UpdateOnetimeVisitRequest
import app.data.UpdatePriceRequest
import app.data.UpdateVacationCall
import app.data.UpdateVisitRequest
import app.host.DatePickerFragment
import app.host.DurationDialogFragment
import app.host.TimePickerFragment
import app.ui.activepackage.DayAdapter
import app.ui.enrol.EditDialogListener
import com.google.firebase.analytics.FirebaseAnalytics
import net.jalvovel.pt.R
import net.jalvovel.pt.data.EditVacationData
import net.jalvovel.pt.data.EditVisitData
import net.jalvovel.pt.data.PriceData
import net.jalvovel.pt.data.TrainingAdditionalsData
import net.jalvovel.pt.ui.about.AboutActivity
import net.jalvovel.pt.ui.announcement.AnnouncementActivity
import net.jalvovel.pt.ui.booking_detail.EditTrainingInfoActivity
import net.jalvovel.pt.ui.client_info.edit_pass.EditClientPassActivity
import net.jalvovel.pt.ui.edit_client.EditClientActivity
import net.jalvovel.pt.ui.edit_schedule.EditOnetimeScheduleEventActivity
import net.jalvovel.pt.ui.edit_schedule.EditRepeatableScheduleEventActivity
import net.jalvovel.pt.ui.edit_schedule.EditVacationActivity
import net.jalvovel.pt.ui.edit_visit.EditVisitActivity
import net.jalvovel.pt.ui.login.LoginActivity
import net.jalvovel.pt.ui.main.MainActivity
import net.jalvovel.pt.ui.profile.EditPersonalInfoActivity
import net.jalvovel.pt.ui.profile.EditProfileActivity
import net.jalvovel.pt.ui.profile.NotificationSettingsActivity
import net.jalvovel.pt.ui.profile.price.EditPriceActivity
import net.jalvovel.pt.ui.profile.price.PricesActivity
import net.jalvovel.pt.ui.pt_updates.SendPtUpdateActivity
import net.jalvovel.pt.ui.register.RegisterActivity
import net.jalvovel.pt.ui.share_schedule.ShareScheduleActivity
import net.jalvovel.pt.ui.tutorial.TutorialSingleActivity
import net.jalvovel.pt.ui.upgrate_pt.UpgradeActivity
import app.places.TrainLocationActivity

/**
 * One instance serves one view, and target and caseIndex never change after construction.
 */
class SwitchClickListener(
  val target: Any,
  val caseIndex: Int,
) : View.OnClickListener {

  // Dispatches the click to the handler selected by caseIndex.
  override fun onClick(view: View) {

    // Each branch casts target without a check, so a target of the wrong type throws
    // ClassCastException on click. Every index outside 0 to 21, negatives included, falls through
    // to the UpgradeActivity branch.
    when (caseIndex) {
      0 -> {
        with(target as AboutActivity) {
          try {
            // getPackageInfo throws when the named package is not installed, and the catch below
            // then opens the page as a plain URL instead.
            val versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode

            // The installed version code picks which of the two deep-link forms is built.
            val uriStr = if (versionCode > 3002850) {
              "fb://facewebmodal/f?href=${getString(R.string.fg_fb_page)}"
            } else {
              "fb://page/trainerapp"
            }
            // If no app handles the URI, startActivity throws, and that failure reaches the same
            // fallback.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uriStr)))
          } catch (e: Exception) {
            appUtil.openUrl(getString(R.string.fg_fb_page))
          }
        }
      }
      1 -> {
        with(target as AnnouncementActivity) {
          finish()
        }
      }
      2 -> {
        with(target as BookingFragment) {
          // Clears the custom date and stops the swipe indicator, then rebuilds the default range
          // and its label before a full reload.
          useCustomDate = false
          binding.swipeRefresh.isRefreshing = false
          initDateRange()
          updateDateLabel()
          loadBookings(true)
        }
      }
      3 -> {
        with(target as EditTrainingInfoActivity) {
          appUtil.hideKeyboard(binding.trainingInfo)
          // The training id and date come from the shown event, and the typed info is trimmed
          // first.
          val trainingInfo = TrainingAdditionalsData(
            event.trainingId,
            event.date,
            binding.trainingInfo.text.toString().trim(),
          )
          // The cast assumes the activity's view model is a BookingViewModel, and the call's
          // status goes to its statusLiveData.
          val model = viewModel.value as app.ui.enrol.BookingViewModel
          val repository = model.bookingRepository
          repository.dataManager.sendValidated(model.statusLiveData, SetTrainingAdditionalsCall(repository, trainingInfo))
        }
      }
      4 -> {
        with(target as EditClientPassActivity) {
          // calMode is set before the picker opens, so the value is in place when the activity
          // receives the chosen date as the picker's listener.
          calMode = 2
          DatePickerFragment.newInstance(endDateCal)
            .apply { listener = this@with }
            .show(supportFragmentManager, "datePicker")
        }
      }
      5 -> {
        with(target as ClientsFragment) {
          startActivity(Intent(requireContext(), SendPtUpdateActivity::class.java))
        }
      }
      6 -> {
        with(target as DayAdapter) {
          listener.onPackageDetails(activePackage)
        }
      }
      7 -> {
        with(target as EditClientActivity) {
          // Nothing is sent or logged when collectData() returns null. The analytics event is
          // logged once the request is queued, whatever its outcome.
          collectData()?.let {
            val repository = viewModel.repository
            repository.dataManager.sendRequest(viewModel.createResult, CreateClientCall(repository, it))
            FirebaseAnalytics.getInstance(this).logEvent("create_private_client", Bundle())
          }
        }
      }
      8 -> {
        with(target as EditOnetimeScheduleEventActivity) {
          // Converts minutes to milliseconds, widening to Long first so the product cannot
          // overflow Int. For example, 45 becomes 2,700,000.
          DurationDialogFragment.newInstance(duration.toLong() * 60000)
            .apply { listener = this@with }
            .show(fragmentManager, "durationPicker")
        }
      }
      9 -> {
        with(target as EditRepeatableScheduleEventActivity) {
          TimePickerFragment.newInstance(startTimeCal)
            .apply { listener = this@with }
            .show(supportFragmentManager, "timePicker")
        }
      }
      10 -> {
        with(target as EditVacationActivity) {
          // The first two calendars give the start and end dates, so dateCals must hold at least
          // two entries.
          val data = EditVacationData(
            formatUtil.formatServerDate(dateCals[0].time),
            formatUtil.formatServerDate(dateCals[1].time),
          )
          var doCreate = true

          // An existing vacation means an update by its id. Otherwise the flag stays true and a
          // new vacation is created.
          vacation?.apply {
            doCreate = false
            val repository = viewModel.repository
            repository.dataManager.sendValidated(viewModel.saveResult, UpdateVacationCall(repository, id, data))
          }
          if (doCreate) {
            val repository = viewModel.repository
            repository.dataManager.sendValidated(viewModel.saveResult, CreateVacationRequest(repository, data))

            val bundle = Bundle()
            bundle.putString("content", "vacation")
            // The analytics event is logged only on the create path.
            FirebaseAnalytics.getInstance(this).logEvent("create_schedule", bundle)
          }
        }
      }
      11 -> {
        with(target as EditVisitActivity) {
          appUtil.hideKeyboard(binding.inputText)
          val commentData = EditVisitData(binding.inputText.text.toString().trim())
          // The trimmed comment goes through the one-time request only when trainingType is
          // exactly "onetime". Every other value, null included, takes the regular visit request.
          if (visit.trainingType == "onetime") {
            val repository = viewModel.repository
            repository.dataManager.sendValidated(viewModel.saveResult, UpdateOnetimeVisitRequest(repository, visit.id, commentData))
          } else {
            val repository = viewModel.repository
            repository.dataManager.sendValidated(viewModel.saveResult, UpdateVisitRequest(repository, visit.id, commentData))
          }
        }
      }
      12 -> {
        with(target as LoginActivity) {
          appUtil.openUrl("https://trainerapp.example")
          val bundle = Bundle()
          bundle.putString("content", "website")
          FirebaseAnalytics.getInstance(this).logEvent("tutorial_begin", bundle)
        }
      }
      13 -> {
        with(target as TrainLocationActivity) {
          // Empties the search field and resets suggestions before hiding the keyboard.
          binding.searchInput.setText("")
          resetSuggestions()
          appUtil.hideKeyboard(binding.searchInput)
        }
      }
      14 -> {
        with(target as EditPersonalInfoActivity) {
          val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
          // Each requested permission must already be granted before the image chooser opens.
          val hasPermission = permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

          if (hasPermission) {
            easyImage.openChooser(this)
          } else {
            // The request code comes back to the activity's permission-result callback, which can
            // then tell this request apart.
            ActivityCompat.requestPermissions(this, permissions, 194)
          }
        }
      }
      15 -> {
        with(target as EditProfileActivity) {
          // Logout waits for confirmation: OK hands off to EditDialogListener and Cancel goes to
          // the shared dismiss listener.
          dialogUtil.createBuilder(this)
            .setMessage(R.string.logout_prompt)
            .setPositiveButton(android.R.string.ok, EditDialogListener(this, 2))
            .setNegativeButton(android.R.string.cancel, DismissClickListener.DISMISS_PROFILE)
            .create()
            .show()
        }
      }
      16 -> {
        with(target as NotificationSettingsActivity) {
          appUtil.openAppSettings(this)
        }
      }
      17 -> {
        with(target as EditPriceActivity) {
          appUtil.hideKeyboard(binding.editPricePrice, binding.editPricePayment, binding.editPriceCapacity)
          // An unlimited price sends a capacity of zero. Otherwise the typed number is parsed, and
          // text that is blank or not a number becomes zero through the catch.
          val capacity = if (isUnlimited) {
            0
          } else {
            try {
              val capacity = binding.editPriceCapacity.text.toString().toInt()
              // The return leaves onClick entirely because with is inline, so nothing further is
              // checked or sent. For example, 150 shows the error and stops.
              if (capacity > 100) {
                dialogUtil.showMessage(this, R.string.capacity_invalid_error)
                return
              }
              capacity
            } catch (e: Exception) {
              0
            }
          }
          // A limited price with capacity zero, from typing 0 or from a failed parse, is rejected
          // with the set-capacity message.
          if (isUnlimited || capacity != 0) {
            val price = binding.editPricePrice.text.toString()
            if (price.isNotBlank()) {
              val paymentLink = binding.editPricePayment.text.toString()
              // A blank payment link is allowed. Any other link must pass URLUtil.isValidUrl.
              if (paymentLink.isBlank() || URLUtil.isValidUrl(paymentLink)) {
                val priceData = PriceData(capacity, lifetime, price, paymentLink)
                var doCreate = true

                // The label is needed because the local price string shadows the activity's price
                // field. An existing price is updated by its id, and a null one leads to a create.
                this@with.price?.apply {
                  doCreate = false
                  val repository = viewModel.repository
                  repository.dataManager.sendValidated(viewModel.saveResult, UpdatePriceRequest(repository, id, priceData))
                }
                if (doCreate) {
                  val repository = viewModel.repository
                  repository.dataManager.sendValidated(viewModel.saveResult, CreatePriceCall(repository, priceData))
                }
              } else {
                dialogUtil.showMessage(this, R.string.payment_invalid_error)
              }
            } else {
              dialogUtil.showMessage(this, R.string.price_invalid_error)
            }
          } else {
            dialogUtil.showMessage(this, R.string.set_capacity_error)
          }
        }
      }
      18 -> {
        with(target as PricesActivity) {
          // Starts the editor without extras, so it opens for a new price.
          startActivity(Intent(this, EditPriceActivity::class.java))
        }
      }
      19 -> {
        with(target as RegisterActivity) {
          // Clears the address field and its suggestions, then hides the keyboard.
          binding.addressInput.setText("")
          clearSuggestions()
          hideKeyboard()
        }
      }
      20 -> {
        with(target as ShareScheduleActivity) {
          val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
          val hasPermission = permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

          if (hasPermission) {
            // shareTarget is set before shareImage starts, so it is already in place when the
            // shared result is handled.
            shareTarget = 2
            viewModel.shareImage(shareData)
            logShareEvent("Instagram")
          } else {
            // A different request code is used here, so the result callback can tell this request
            // apart from others.
            ActivityCompat.requestPermissions(this, permissions, 837)
          }
        }
      }
      21 -> {
        with(target as TutorialSingleActivity) {
          val intent = Intent(this, MainActivity::class.java)
          // Together these flags clear the existing task, so MainActivity becomes its root and
          // Back cannot return to the tutorial.
          intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
          startActivity(intent)
          finish()
        }
      }
      else -> {
        with(target as UpgradeActivity) {
          // Clears the address field and its suggestions, then hides the keyboard, the same steps
          // used for the register screen.
          binding.addressInput.setText("")
          clearSuggestions()
          hideKeyboard()
        }
      }
    }
  }
}
