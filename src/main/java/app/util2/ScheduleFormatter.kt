/*
 * Turns dates, times, durations, capacities and prices into display text through the context's
 * string, plural and array resources, and parses the server's "yyyy-MM-dd" and "HH:mm" strings.
 * All parsing and server-side formatting go through the SimpleDateFormat instances in the
 * companion object, so every instance of the class shares them. Methods that take server strings
 * parse first. On a ParseException they return the input unchanged, or null for the parse helpers,
 * instead of throwing. The month-and-day methods either funnel into formatMonthDay or index the
 * months array by Calendar.MONTH directly, and the aliases at the end only forward.
 */
package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.text.format.DateFormat
import android.view.WindowManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import net.jalvovel.pt.R
import net.jalvovel.pt.data.Categories
import net.jalvovel.pt.entity.Price
import net.jalvovel.pt.entity.WithCapacityAndUsage

/**
 * The context supplies the resources, the 24-hour clock setting, the window manager and the cache
 * directory used below.
 */
class ScheduleFormatter(@JvmField val context: Context) {
	fun formatCalendar(cal: Calendar): String {
		return formatServerDate(cal.time)
	}

	fun formatHourMinute(calendar: Calendar): String {
		// Pads each field to two digits by hand, so 9 hours 5 minutes becomes "09:05". HOUR_OF_DAY
		// keeps the result on a 24-hour clock whatever the device setting.
		return calendar.get(Calendar.HOUR_OF_DAY).let { hour -> (if (hour < 10) "0$hour" else "$hour") } + ":" +
				calendar.get(Calendar.MINUTE).let { minute -> (if (minute < 10) "0$minute" else "$minute") }
	}

	fun formatServerDate(date: Date): String {
		return serverDateFormat.format(date)
	}

	fun describeRemaining(usage: WithCapacityAndUsage): String {
		// A capacity of zero or less means no limit, and the count is skipped entirely.
		if (usage.capacity > 0) {
			// Clamped at zero so overuse never shows a negative count: capacity 10 with 12 used
			// gives 0 of 10.
			val remaining = (usage.capacity - usage.used).let { n -> if (n < 0) 0 else n }
			return context.getString(R.string.membership_remains, remaining, usage.capacity)
		} else {
			return context.getString(R.string.unlim)
		}
	}

	fun formatDuration(minutes: Int): String {
		// Under an hour stays in minutes. From 60 up, whole hours use the hours plural (120 gives
		// 2), and a half-hour remainder uses hours plus minutes (90 gives 1 and 30). Any other
		// remainder falls back to plain minutes (100 stays 100).
		if (minutes < 60) {
			return context.getString(R.string.min_tmpl, minutes)
		} else {
			val remainingMinutes = minutes % 60
			if (remainingMinutes == 0) {
				val hours = minutes / 60
				return context.resources.getQuantityString(R.plurals.hours, hours, hours)
			} else if (minutes % 30 == 0) {
				val hours = minutes / 60
				return context.getString(R.string.hour_min_tmpl, hours, remainingMinutes)
			} else {
				return context.getString(R.string.min_tmpl, minutes)
			}
		}
	}

	fun formatMinutes(minutes: Int): String {
		return context.getString(R.string.min, minutes)
	}

	// returns null if the date is missing or cannot be parsed
	fun yearsSince(ymd: String?): Int? {
		if (ymd == null) return null

		val otherDate = parseServerDate(ymd) ?: return null

		val thenCal = Calendar.getInstance()
		thenCal.time = otherDate

		val nowCal = Calendar.getInstance()

		// Starts from the raw year difference and takes one off if the anniversary has not yet
		// come this year. It checks the month first, then the day of month when the months match.
		// So a then-day of 15 against a now-day of 14 in the same month gives yearDiff minus one.
		val yearDiff = nowCal.get(Calendar.YEAR) - thenCal.get(Calendar.YEAR)
		val monthDiff = nowCal.get(Calendar.MONTH) - thenCal.get(Calendar.MONTH)

		if (monthDiff > 0) return yearDiff
		if (monthDiff < 0) return yearDiff - 1

		val dayDiff = nowCal.get(Calendar.DAY_OF_MONTH) - thenCal.get(Calendar.DAY_OF_MONTH)

		if (dayDiff >= 0) return yearDiff
		return yearDiff - 1
	}

	fun describePrice(price: Price): String {
		val b = StringBuilder()
		// A capacity above zero is shown as a session count; zero or less shows as unlimited.
		if (price.capacity > 0) {
			b.append(context.resources.getQuantityString(R.plurals.sessions, price.capacity, price.capacity))
		} else {
			b.append(context.getString(R.string.unlim))
		}
		// A single-session price gets no period. Otherwise the lifetime in days maps to a named
		// period, with nearby counts such as 28 to 31 or 90 to 93 sharing one label so differing
		// month lengths match. Any other value, like 45, is shown as a plain day count.
		if (price.capacity != 1) {
			b.append(" / ")
			when (price.lifetime) {
				0 -> b.append(context.getString(R.string.unlim))
				1 -> b.append(context.getString(R.string.lifetime1))
				7 -> b.append(context.getString(R.string.lifetime7))
				14 -> b.append(context.getString(R.string.lifetime14))
				28, 30, 31 -> b.append(context.getString(R.string.lifetime30))
				90, 91, 92, 93 -> b.append(context.getString(R.string.lifetime90))
				180, 181, 182, 183, 184, 185, 186 -> b.append(context.getString(R.string.lifetime180))
				365, 366 -> b.append(context.getString(R.string.lifetime365))
				else -> b.append(context.resources.getQuantityString(R.plurals.days, price.lifetime, price.lifetime))
			}
		}
		return b.toString()
	}

	fun formatWeekdayMonthDay(cal: Calendar): String {
		val monthName = context.resources.getStringArray(R.array.months)[cal.get(Calendar.MONTH)]
		val day = cal.get(Calendar.DAY_OF_MONTH)
		// Calendar.MONTH is zero-based and indexes the months array directly, while DAY_OF_WEEK
		// runs from 1 (Sunday) to 7, hence the minus one.
		val weekDayShort = context.resources.getStringArray(R.array.weekDaysShort)[cal.get(Calendar.DAY_OF_WEEK) - 1]
		return "$weekDayShort, $monthName $day"
	}

	fun formatMonthDayYear(date: Date): String {
		val cal = Calendar.getInstance()
		cal.time = date
		val monthName = context.resources.getStringArray(R.array.months)[cal.get(Calendar.MONTH)]
		val day = cal.get(Calendar.DAY_OF_MONTH)
		val year = cal.get(Calendar.YEAR)
		return "$monthName $day, $year"
	}

	fun formatTimeOf(calendar: Calendar): String {
		return formatTime(calendar.time)
	}

	fun formatHourMinuteString(hhmm: String): String {
		try {
			// Re-renders the server "HH:mm" string in the device's clock style, so "14:30" comes
			// out in 12-hour form under a 12-hour setting.
			return formatTime(hourMinuteFormat.parse(hhmm))
		} catch (e: ParseException) {
			return hhmm
		}
	}

	fun formatEpochSeconds(seconds: Long): String {
		var cal = Calendar.getInstance()
		// Converts seconds to milliseconds before setting the calendar, then joins month-day and
		// time with a comma.
		cal.timeInMillis = seconds * 1000
		return "${formatMonthDay(cal)}, ${formatTimeOf(cal)}"
	}

	fun formatDateRangeStrings(start: String, end: String): String {
		try {
			val startDate = serverDateFormat.parse(start)
			val endDate = serverDateFormat.parse(end)
			return formatDateRange(startDate, endDate)
		} catch (e: ParseException) {
			// If either bound fails to parse, both raw strings are shown joined by a dash.
			return "$start - $end"
		}
	}

	fun formatDateRange(start: Date, end: Date): String {
		val startCal = Calendar.getInstance()
		startCal.time = start
		val endCal = Calendar.getInstance()
		endCal.time = end
		val startMonthName = context.resources.getStringArray(R.array.months)[startCal.get(Calendar.MONTH)]
		val startDay = startCal.get(Calendar.DAY_OF_MONTH)
		val endMonthName = context.resources.getStringArray(R.array.months)[endCal.get(Calendar.MONTH)]
		val endDay = endCal.get(Calendar.DAY_OF_MONTH)
		val endYear = endCal.get(Calendar.YEAR)
		// Only the end year is printed, so both dates share it in the output.
		return "$startMonthName $startDay - $endMonthName $endDay, $endYear"
	}

	fun formatServerDateForDisplay(ymd: String): String {
		try {
			val date = serverDateFormat.parse(ymd)
			return formatMonthDayFromDate(date)
		} catch (e: ParseException) {
			return ymd
		}
	}

	fun formatMonthDayFromDate(date: Date): String {
		val cal = Calendar.getInstance()
		cal.time = date
		return formatMonthDay(cal)
	}

	fun formatMonthDay(cal: Calendar): String {
		val monthName = context.resources.getStringArray(R.array.months)[cal.get(Calendar.MONTH)]
		val day = cal.get(Calendar.DAY_OF_MONTH)
		return "$monthName $day"
	}

	fun parseHourMinute(hm: String): Date? {
		try {
			return hourMinuteFormat.parse(hm)
		} catch (e: ParseException) {
			return null
		}
	}

	fun formatTime(date: Date): String {
		// Reads the device's 24-hour setting on every call rather than caching it.
		return if (DateFormat.is24HourFormat(context))
			time24Format.format(date)
		else
			time12Format.format(date)
	}

	fun categoryNames(csv: String): String {
		val b = StringBuilder()
		var count = 0
		for (s in csv.split(",")) {
			// The separator goes in before every item after the first, whether or not that id
			// matches a Categories entry. An id with no match adds no label.
			if (count++ > 0) b.append(", ")
			val category = Categories.values().firstOrNull { it.id == s }
			if (category != null) {
				b.append(context.getString(category.labelResId))
			}
		}
		return b.toString()
	}

	fun getSmallerScreenDimension(): Int {
		val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
		val display = windowManager.defaultDisplay
		val size = Point()
		display.getSize(size)
		val width = size.x
		val height = size.y
		// Returns the shorter side in pixels regardless of the current orientation.
		return if (width < height) width else height
	}

	fun saveBitmapToCache(fileName: String, bmp: Bitmap): File {
		val file = File(context.cacheDir, fileName)
		file.createNewFile()
		val bos = ByteArrayOutputStream()
		// Compresses to JPEG at quality 100 in memory first, then writes the bytes in one go. The
		// file is returned even when opening or writing throws, since those exceptions are only
		// printed.
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos)
		val bitmapData = bos.toByteArray()
		var fos: FileOutputStream? = null
		try {
			fos = FileOutputStream(file)
		} catch (e: FileNotFoundException) {
			e.printStackTrace()
		}
		try {
			fos?.write(bitmapData)
			fos?.flush()
			fos?.close()
		} catch (e: IOException) {
			e.printStackTrace()
		}
		return file
	}

    fun parseServerDate(ymd: String): Date? {
        try {
            return serverDateFormat.parse(ymd)
        } catch (e: ParseException) {
            return null
        }
    }

	// The names the screens call these by: server "yyyy-MM-dd" / "HH:mm" forms, and the display
	// form of a server date.
	fun getDate(cal: Calendar): String = formatCalendar(cal)

	fun getTime(cal: Calendar): String = formatHourMinute(cal)

	fun formatDate(date: Date): String = formatServerDate(date)

	fun formatDate(ymd: String): String = formatServerDateForDisplay(ymd)

	fun toDisplayDate(ymd: String): String = formatServerDateForDisplay(ymd)

	fun parseDate(ymd: String): Date? = parseServerDate(ymd)

	fun parseTime(hm: String): Date? = parseHourMinute(hm)

	companion object {
		// Default-locale, default-timezone formatters shared by all instances. hourMinuteFormat
		// parses server times, while time24Format renders the same pattern for display.
		@JvmField val serverDateFormat = SimpleDateFormat("yyyy-MM-dd")
		val serverMonthFormat = SimpleDateFormat("yyyy-MM")
		val hourMinuteFormat = SimpleDateFormat("HH:mm")
		val time24Format = SimpleDateFormat("HH:mm")
		val time12Format = SimpleDateFormat("h:mm a")
	}
}
