package com.fenbenix.common.utils

import android.util.Log

/**
 * Writes a debug line, tagged with [tag] or else with the receiver's class name.
 */
fun Any?.log(message: Any?, tag: String? = null) {
    Log.d(tag ?: this?.javaClass?.simpleName ?: "log", message.toString())
}

/**
 * Reports a state that [source] should never reach by throwing [exception].
 */
fun throwInternalException(source: Any, exception: Throwable): Nothing {
    source.log("Internal exception: ${exception.message}")
    throw exception
}
