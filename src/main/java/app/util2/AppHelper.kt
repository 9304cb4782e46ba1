/*
 * Gathers Context-based helpers: reading and writing values in one private SharedPreferences file,
 * starting intents for app settings, links and the phone dialer, hiding the soft keyboard,
 * checking the device's locale country, and logging screen views to Firebase Analytics. Each
 * preference method opens the file by name on every call, so the class keeps no state of its own
 * beyond the context. The link and dialer helpers catch any failure to start an activity and show
 * a long toast instead of throwing.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import net.jalvovel.pt.R

class AppHelper(@JvmField val context: Context) {
	/**
	 * Every preference access here goes through this file in private mode, and the public key
	 * names let other code read the same entries.
	 */
	@JvmField val prefsFile = "fgpt.pref"
	@JvmField val keyIsAfterReg = "isAfterReg"
	@JvmField val keyLastAnnoTmst = "lastAnnoTmst"
	private val keyCancelBefore = "cancelBefore"
	@JvmField val keyHasAskedForAppReview = "hasAskedForAppReview"

	fun getCancelBefore(): Int {
		val sp = context.getSharedPreferences(prefsFile, Context.MODE_PRIVATE)
		// Returns 0 when no value has been stored yet.
		return sp.getInt(keyCancelBefore, 0)
	}

	fun openAppSettings(activity: Activity) {
		// The package URI points the system settings screen at this app's own details page.
		activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package",  activity.packageName, null)))
	}

	fun openUrl(url: String) {
		val parsedUrl = Uri.parse(url)

		var intent = Intent(Intent.ACTION_VIEW, parsedUrl).apply {
			// NEW_TASK is needed because the context may not be an Activity, and starting an
			// activity from a non-Activity context requires that flag.
			addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		}

		// The chooser makes the system show an app picker, and the flag is set again because the
		// chooser is the intent that is actually started.
		intent = Intent.createChooser(intent, context.getString(R.string.open_with)).apply {
			addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		}

		try {
			context.startActivity(intent)
		} catch (e: Exception) {
			// Any exception while starting the activity, such as no app being able to handle it,
			// ends up here.
			Toast.makeText(context, R.string.open_browser_failed, Toast.LENGTH_LONG).show()
		}
	}

	fun openWebPage(url: String) = openUrl(url)

	fun hideKeyboard(vararg editTexts: EditText) {
		val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

		for (editText in editTexts) {
			// Each field's window token is used, so passing several fields hides the keyboard for
			// whichever one holds it.
			imm.hideSoftInputFromWindow(editText.windowToken, 0)
		}
	}

	fun isRestrictedCountry(): Boolean {
		// For example, a country code of "RU" becomes "ru" and matches, while an empty code
		// matches none of the entries.
		val locale = context.resources.configuration.locale.country
		val restrictedCountries = arrayOf("ua", "ru", "pl", "kz")
		return restrictedCountries.contains(locale.lowercase(Locale.getDefault()))
	}

	fun logScreen(name: String) {
		val params = Bundle()
		params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, name)
		params.putString(FirebaseAnalytics.Param.SCREEN_NAME, name)
		FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
	}

	fun dialPhone(phoneNumber: String) {
		val intent = Intent(Intent.ACTION_DIAL).apply {
			// ACTION_DIAL only opens the dialer with the number filled in and does not place the
			// call.
			data = Uri.parse("tel:$phoneNumber")
			flags = Intent.FLAG_ACTIVITY_NEW_TASK
		}
		try {
			context.startActivity(intent)
		} catch (e: Exception) {
			Toast.makeText(context, R.string.phone_call_failed, Toast.LENGTH_LONG).show()
		}
	}

	fun setCancelBefore(cancelBefore: Int) {
		val sp = context.getSharedPreferences(prefsFile, Context.MODE_PRIVATE)
		// commit writes synchronously and blocks the caller until it finishes, and its result is
		// not checked.
		sp.edit()
			.putInt(keyCancelBefore, cancelBefore)
			.commit()
	}

	fun setLastAnnoTmst(tmst: Long) {
		val sp = context.getSharedPreferences(prefsFile, Context.MODE_PRIVATE)
		// Stored as a Long, so any reader must use getLong for this key.
		sp.edit()
			.putLong(keyLastAnnoTmst, tmst)
			.commit()
	}
}
