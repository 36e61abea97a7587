/*
 * Parses date-of-birth strings in the fixed "MMddyyyy" form as UTC dates and compares them with
 * cutoffs derived from the current date. parseDate is the shared entry point: isAdult and
 * isValidDob both call it first and treat a null result as missing or malformed input. The cutoffs
 * are the current instant moved back 16 and 119 years.
 */
package com.fenbenix.chevron.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

val utcZone: TimeZone = TimeZone.getTimeZone("UTC")
/**
 * The formatter is built once, on first use. Strict parsing rejects out-of-range fields such as
 * month 13 instead of rolling them over.
 */
private val dobFormat = lazy(LazyThreadSafetyMode.NONE) {
    SimpleDateFormat("MMddyyyy", Locale.US).apply {
        timeZone = utcZone
        isLenient = false
    }
}

fun isAdult(dob: String?): Boolean? {
    val today = Calendar.getInstance()
    val userDate = parseDate(dob)
    // A null from parseDate yields null here, so callers can tell bad input apart from false.
    return if(userDate != null){
        val utcCalendarInstance = Calendar.getInstance()
        utcCalendarInstance.timeInMillis = userDate.time
        // A birth at or before this 16-year cutoff counts as adult, so a birth exactly 16 years
        // before now returns true.
        val result : Calendar = Calendar.getInstance().apply { set(Calendar.YEAR, today.get(Calendar.YEAR) - 16) }
        utcCalendarInstance.after(result).not()
    }else null
}

fun parseDate(dob: String?): Date? {
    // The pattern has 8 characters, so "1012000" (7 characters) is rejected without parsing. A
    // null dob gives a null length and also returns null.
    return if (dob?.length == dobFormat.value.toPattern().length)
        try { dobFormat.value.parse(dob) } catch (e: Exception) {null}
    else null
}

fun isValidDob(dob: String?): Boolean {
    val today = Calendar.getInstance()
    val userDate = parseDate(dob)
    if(userDate != null) {
        val utcCalendarInstance = Calendar.getInstance()
        utcCalendarInstance.timeInMillis = userDate.time
        val minAgeDate : Calendar = Calendar.getInstance().apply { set(Calendar.YEAR, today.get(Calendar.YEAR) - 16) }
        val maxAgeDate : Calendar = Calendar.getInstance().apply { set(Calendar.YEAR, today.get(Calendar.YEAR) - 119) }
        val futureDate = today.before(utcCalendarInstance)
        val underAgeDate = utcCalendarInstance.after(minAgeDate)
        val olderThanOneHundredYears = utcCalendarInstance.before(maxAgeDate)
        // All three must hold: not in the future, not after the 16-year cutoff, and not before the
        // 119-year cutoff.
        return !futureDate and !underAgeDate and !olderThanOneHundredYears
    }else return false
}
