package app.contact

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import androidx.fragment.app.Fragment

/**
 * Headless fragment that receives the phone-contact picker's result: the picked phone row's
 * display name and number go to onContactPicked, anything that goes wrong to onFailure. It
 * removes itself once a result has come back.
 */
class ContactPickerFragment : Fragment() {

	var onContactPicked: (PickedContact) -> Unit = {}
	var onFailure: (Throwable) -> Unit = {}
	val requestCode = 682

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		@Suppress("DEPRECATION")
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode != this.requestCode) {
			return
		}
		val uri = data?.data
		if (resultCode == Activity.RESULT_OK && uri != null) {
			try {
				val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER,
						ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
				requireContext().contentResolver.query(uri, projection, null, null, null).use { cursor ->
					if (cursor != null && cursor.moveToFirst()) {
						onContactPicked(PickedContact(cursor.getString(0), cursor.getString(1)))
					} else {
						onFailure(IllegalStateException("No contact at $uri"))
					}
				}
			} catch (e: Exception) {
				onFailure(e)
			}
		}
		parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
	}
}
