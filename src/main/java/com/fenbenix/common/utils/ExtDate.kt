/*
 * Moves Date and Calendar values to the last or first instant of their day or month. Each function
 * mutates the receiver and returns it, so calls can be chained.
 */
package com.fenbenix.common.utils

import java.util.Calendar
import java.util.Date

fun Date.setToDayEnd() = apply {
    val cal = Calendar.getInstance()
    cal.time = this
    // Calendar.getInstance uses the default time zone, so the day end is computed in that zone.
    // The Date is changed in place.
    time = cal.setToDayEnd().timeInMillis
}

fun Calendar.setToDayEnd() = apply {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}

fun Calendar.setToMonthStart(): Calendar = apply {
    set(Calendar.DAY_OF_MONTH, 1)
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

fun Calendar.setToMonthEnd(): Calendar = apply {
    set(Calendar.DATE, getActualMaximum(Calendar.DAY_OF_MONTH))
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}
