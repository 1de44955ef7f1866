package com.lanbenix.billing.ext

import java.util.Calendar

/** First millisecond (00:00:00.000, local time) of the day; [month] is 1-based. */
fun getStartDateTimestamp(year: Int, month: Int, day: Int): Long =
    dayCalendar(year, month, day).timeInMillis

/** Last millisecond (23:59:59.999, local time) of the day; [month] is 1-based. */
fun getEndDateTimestamp(year: Int, month: Int, day: Int): Long =
    dayCalendar(year, month, day).apply { add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis - 1

private fun dayCalendar(year: Int, month: Int, day: Int): Calendar = Calendar.getInstance().apply {
    // clear() drops the current time that getInstance() fills in; without it the hour, minutes and
    // milliseconds of now would remain.
    clear()
    set(year, month - 1, day)
}

/** Milliseconds from now until this timestamp (negative once it has passed). */
fun Long.calculateCountdown(): Long = this - System.currentTimeMillis()
