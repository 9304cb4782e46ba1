/*
 * Lets the user create a new client or edit one passed in the "client" intent extra, choosing the
 * mode in onCreate by whether that extra is present. In create mode a contacts row is shown that
 * can fill the name and phone from the device contacts; in edit mode the fields are pre-filled and
 * a delete menu is offered. The client field holds the mode for the rest of the screen, so
 * collectData and the menu code rely on onCreate having set it. Submit, menu and dialog actions
 * are handed to helper listeners that receive this activity, and the view model's create, save and
 * delete results are observed from onCreate.
 */
package net.jalvovel.pt.ui.edit_client

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.provider.ContactsContract
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.editclient.EditClientViewModel
import app.callbacks.ResultObserver
import app.click.ClickHandler
import app.click.SwitchClickListener
import app.click.ViewClickListener
import app.dispatch.CallbackDispatcher
import app.ui.dialogs.ConfirmDialogListener
import app.ui.dispatch.ActivityCallbacks
import app.ui.enrol.EditDialogListener
import app.contact.ContactPickerFragment
import app.contact.PickedContact
import app.databinding.ClientEditBindingBase
import app.di.ViewModelFactory
import app.util2.AlertDialogHelper
import app.util2.AppHelper
import javax.inject.Inject
import net.jalvovel.pt.R
import net.jalvovel.pt.data.EditClientData
import net.jalvovel.pt.entity.Client
import dagger.android.AndroidInjection

class EditClientActivity : AppCompatActivity() {

	companion object {
		const val NO_RESULT = Activity.RESULT_CANCELED
		const val DEFAULT_CODE = 0
		const val INITIAL_FLAG = 0
		const val DEFAULT_INT = 0
	}

	lateinit var binding: ClientEditBindingBase
	@Inject
	lateinit var viewModelFactory: ViewModelFactory
	/**
	 * Created lazily through the injected factory, so it must not be read before
	 * AndroidInjection.inject has run in onCreate.
	 */
	val viewModel by viewModels<EditClientViewModel> { viewModelFactory }
	@Inject
	lateinit var dialogUtil: AlertDialogHelper
	@Inject
	lateinit var appUtil: AppHelper
	/**
	 * Null means create mode; non-null is the client being edited.
	 */
	var client: Client? = null


	/**
	 * Returns null after showing an error when the name is blank and either no client is loaded or
	 * the loaded one isPrivate. For example, editing a non-private client with a blank name still
	 * returns data with name "". Name and description are trimmed, but the phone is kept as typed.
	 */
	fun collectData(): EditClientData? {
		// Hides the keyboard first so it does not cover the error dialog.
		appUtil.hideKeyboard(binding.editClientName, binding.editClientPhone)
		val name = binding.editClientName.text.toString().trim()
		if(name.isEmpty() && (client == null || client!!.isPrivate)) {
			dialogUtil.showMessage(this, R.string.client_name_error)
			return null
		}
		val phone = binding.editClientPhone.text.toString()
		val description = binding.descriptionEdit.text.toString().trim()
		return EditClientData(name = name, phone = phone, descr = description)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
	    // Injection runs before super.onCreate so the factory and helpers are set before anything
	    // touches viewModel.
	    AndroidInjection.inject(this)
	    super.onCreate(savedInstanceState)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_client)
		val clientResult = intent.getParcelableExtra<Client>("client")
		client = clientResult
		if(clientResult == null) {
			setTitle(R.string.title_create_client)
			binding.submitButton.setOnClickListener(SwitchClickListener(this, 7))
			binding.pickContactsLayout.visibility = View.VISIBLE
			binding.pickContactsLayout.setOnClickListener(ViewClickListener(this, 4))
		} else {
			setTitle(R.string.title_edit_client)
			binding.pickContactsLayout.visibility = View.GONE
			binding.submitButton.setOnClickListener(ClickHandler(this, 7))
			with(binding) {
				editClientName.setText(clientResult.displayedName())
				editClientPhone.setText(clientResult.displayedPhone())
				// The info section is shown only for clients that are not private.
				infoLayout.visibility = if(clientResult.isPrivate) View.GONE else View.VISIBLE
				descriptionEdit.setText(clientResult.descr)
			}
		}
		// Creation (RO9), update (CBD8) and deletion (AC12) results; each one finishes the screen
		// with RESULT_OK once it succeeds.
		viewModel.createResult.observe(this, ResultObserver(this, 9))
		viewModel.saveResult.observe(this, CallbackDispatcher(this, 8))
		viewModel.deleteResult.observe(this, ActivityCallbacks(this, 12))
	}

	/**
	 * The delete menu exists only in edit mode; create mode gets the default menu.
	 */
	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		if(client == null) {
			return super.onCreateOptionsMenu(menu)
		} else {
			menuInflater.inflate(R.menu.edit_client_menu, menu)
			return true
		}
	}

	override fun onOptionsItemSelected(item: MenuItem) = when(item.itemId) {
		android.R.id.home -> {
			// Leaving through Up always reports RESULT_CANCELED, whatever was typed.
			setResult(NO_RESULT)
			appUtil.hideKeyboard(binding.editClientName, binding.editClientPhone)
			finish()
			true
		}
		R.id.menu_delete_client -> {
			// Replaces the delete icon with a half-size spinner tinted white, set before the
			// confirmation dialog is shown.
			val progress = ProgressBar(this)
			val color = android.R.color.white
			progress.indeterminateDrawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.MULTIPLY)
			progress.scaleX = 0.5f
			progress.scaleY = 0.5f
			item.actionView = progress
			client?.let {
				val builder = dialogUtil.createDialogBuilder(this)
				builder.setMessage(R.string.delete_client_prompt)
				// The confirm listener receives the client being deleted; nothing is prompted when
				// no client is loaded.
				builder.setPositiveButton(R.string.delete_btn, ConfirmDialogListener(this, it, 1))
				builder.setNegativeButton(R.string.cancel, EditDialogListener(this, 1))
				builder.create().show()
			}
			true
		}
		else -> super.onOptionsItemSelected(item)
	}

override fun onRequestPermissionsResult(
	requestCode: Int,
	permissions: Array<out String>,
	grantResults: IntArray
) {
	super.onRequestPermissionsResult(requestCode, permissions, grantResults)
	// Starts the picker only for request 681 when exactly one permission, READ_CONTACTS, was
	// granted; any other callback does nothing here.
	if(requestCode == 681 && permissions.size == 1 &&
			permissions[0] == Manifest.permission.READ_CONTACTS &&
			grantResults[0] == PackageManager.PERMISSION_GRANTED) {
		pickContact()
	}
}

	/**
	 * Adds a headless picker fragment and starts the system picker from it, so the fragment
	 * receives the result and calls onPicked, which fills the name and phone fields. A failure in
	 * either step calls onFailure, which shows a toast, and the picker is then not started.
	 */
	fun pickContact() { 
		val onPicked: (PickedContact) -> Unit = {
			binding.editClientName.setText(it.name)
			binding.editClientPhone.setText(it.number)
		}
		val onFailure: (Throwable) -> Unit = {
			Toast.makeText(this, R.string.failed_to_pick_contact, Toast.LENGTH_LONG).show()
		}
		// Headless fragment that starts the system picker and receives its result
		val picker: ContactPickerFragment? = try {
			val fragment = ContactPickerFragment()
			fragment.onContactPicked = onPicked
			fragment.onFailure = onFailure
			// commitNow attaches the fragment synchronously, because starting an activity for
			// result from a fragment that is not yet attached throws.
			supportFragmentManager.beginTransaction().add(fragment, "ContactPicker").commitNow()
			fragment
		} catch (e: Exception) {
			onFailure(e)
			null
		}
		if(picker != null) {
			try {
				val intent = Intent()
				// Picking from the phone content URI returns a phone row, which holds both a name
				// and a number.
				intent.data = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
				intent.action = "android.intent.action.PICK"
				picker.startActivityForResult(intent, picker.requestCode)
			} catch (e: Exception) {
				picker.onFailure(e)
			}
		}
	}
}
