/*
 * Converts between date strings and Date values in two text layouts, month/day/year and an ISO
 * 8601 form with milliseconds, and prints results in the device locale's short date style. Each
 * call builds its own SimpleDateFormat, so no formatter state is shared between calls or threads.
 * The parsing helpers either return null on a ParseException or, for toStringDate, pass it on to
 * the caller. toStringDate also sets the parsed day's time to the current time of day through
 * addTimeToDate.
 */
package com.zalmedex.app.utilsKotlin

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateUtilities {

    companion object {
        private const val iso8601 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        private const val mmddyyyy = "MM/dd/yyyy"

        // MM/dd/yyyy to the short date format of the default locale
        fun originalDateFormat(params: String): String? {
            try {
                // SimpleDateFormat is lenient by default, so an out-of-range field such as month
                // 13 rolls forward into the next year instead of failing; text that does not fit
                // the pattern at all ends in the catch and a null result.
                val originalDate = SimpleDateFormat(mmddyyyy, Locale.getDefault()).parse(params)
                return originalDate?.let { DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(it) }
            } catch (e: ParseException) {}
            return null
        }

        // iso8601 string to the short date format of the default locale
        fun getDateFormat(iso80601: String, timeZone: String? = null): String? {
            val date: Date?
            val format = SimpleDateFormat(iso8601, Locale.getDefault())
            try {
                if (timeZone != null && timeZone.isNotEmpty()){
                    TimeZone.getTimeZone(timeZone)
                }
                // Text not in the full ISO layout, including one without the milliseconds part,
                // throws here and makes the method return null.
                date = format.parse(iso80601)
            } catch (e: ParseException) {
                return null
            }
            // The default locale's short style decides the field order, so the same day prints
            // month-first in one locale and day-first in another.
            return DateFormat.getDateInstance(DateFormat.SHORT).format(date)
        }

        // Add the current time of day to date
        private fun addTimeToDate(date: Date?): Date? {
            return if (date != null) {
                // The time-of-day fields are read before the calendar is moved to date; reading
                // them afterwards would return the parsed day's own time, midnight for input from
                // toStringDate, instead of now.
                val inCal = Calendar.getInstance()
                val hours = inCal.get(Calendar.HOUR_OF_DAY)
                val minutes = inCal.get(Calendar.MINUTE)
                val secondes = inCal.get(Calendar.SECOND)
                val miliSeconds = inCal.get(Calendar.MILLISECOND)
                // For example, a day parsed as midnight and passed in at 14:05:09.123 comes back
                // as that same day at 14:05:09.123.
                inCal.time = date
                inCal[Calendar.HOUR_OF_DAY] = hours
                inCal[Calendar.MINUTE] = minutes
                inCal[Calendar.SECOND] = secondes
                inCal[Calendar.MILLISECOND] = miliSeconds
                inCal.time
            } else {
                null
            }
        }

        // mm/dd/yyyy to Date
        @Throws(ParseException::class)
        fun String.toStringDate(): Date? {
            // The ParseException is not caught, so callers must handle it; being declared in the
            // companion, this extension is reached by importing
            // DateUtilities.Companion.toStringDate or by calling it within the companion's scope.
            val date = SimpleDateFormat(mmddyyyy, Locale.getDefault()).parse(this)
            return date?.let { addTimeToDate(it) }
        }

        // Date to iso8601 string
        fun Date.toDateIso8601String(): String {
            // Milliseconds are zero-padded to three digits, so the output has the layout
            // getDateFormat parses.
            return SimpleDateFormat(iso8601, Locale.getDefault()).format(this)
        }

        // Now iso8601 string
        fun todayIso8601String(): String {
            return SimpleDateFormat(iso8601, Locale.getDefault()).format(Calendar.getInstance().time)
        }

        // Device default time zone offset as +HH:mm
        fun timeZoneOffset(): String {
            // rawOffset is the zone's standard offset in milliseconds and leaves out any
            // daylight-saving shift in effect.
            val offsetInMillis = TimeZone.getDefault().rawOffset
            // For -18000000 the sign is "-", 18000000 / 3600000 gives 5 hours and (18000000 /
            // 60000) % 60 gives 0 minutes, so the result is -05:00; +19800000 gives +05:30.
            val offset = String.format(
                "%s%02d:%02d",
                if (offsetInMillis < 0) "-" else "+",
                Math.abs(offsetInMillis) / 3600000,
                (Math.abs(offsetInMillis) / 60000) % 60
            )
            return offset
        }
    }
}
