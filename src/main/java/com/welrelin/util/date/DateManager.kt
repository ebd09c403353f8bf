/*
 * Exposes read-only values for the current year, month and formatted date or time pieces. Each
 * read takes a fresh Calendar from Calendar.getInstance(), so the values reflect the moment of
 * access in the default time zone. Text values are formatted with the device's default locale, so
 * month names vary by locale.
 */
package com.welrelin.util.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateManager {
    companion object {
        val currentYearInt
            get() = getCalendar()[Calendar.YEAR]

        /**
         * Calendar.MONTH is zero-based, so January gives 0 and December gives 11.
         */
        val currentMonthInt
            get() = getCalendar()[Calendar.MONTH]

        val currentDateString: String
            get() {
                val calendar = getCalendar()
                return SimpleDateFormat(
                    "dd",
                    Locale.getDefault()
                ).format(calendar.time)
            }

        val currentTimeString: String
            get() {
                val calendar = getCalendar()
                // The "hh" pattern is a 12-hour clock with no AM/PM marker, so 14:05 is formatted
                // as "02:05".
                return SimpleDateFormat(
                    "hh:mm",
                    Locale.getDefault()
                ).format(calendar.time)
            }


        val currentMonthString: String
            get() {
                val calendar = getCalendar()
                return SimpleDateFormat(
                    "MMMM",
                    Locale.getDefault()
                ).format(calendar.time)
            }

        val currentDateWithMonthString: String
            get() {
                val calendar = getCalendar()
                return SimpleDateFormat(
                    "MMMM dd",
                    Locale.getDefault()
                ).format(calendar.time)
            }

        private fun getCalendar(): Calendar {
            return Calendar.getInstance()
        }
    }

}
