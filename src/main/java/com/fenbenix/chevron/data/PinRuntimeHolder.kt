package com.fenbenix.chevron.data

/**
 * The PIN just created, kept in memory until biometrics are set up (or declined) with it.
 */
object PinRuntimeHolder {
    var pin: String? = null
}
