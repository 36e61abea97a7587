/*
 * Builds a serializable error report from a caught exception, pairing its name and message with
 * the device model, OS release and capture time.
 */
package com.fenbenix.chevron.utils

import android.os.Build
import com.belnevio.InMobileException
import kotlinx.serialization.Serializable

@Serializable
data class ErrorPayload(
    val inAuthError: String,
    val debugMessage: String,
    val inAuthErrorTrace: String = debugMessage.substringAfter("Error Trace: "),
    val deviceType: String = "${Build.MANUFACTURER} ${Build.MODEL}",
    val osVersion: String = "Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})",
    val timeStamp: Long = System.currentTimeMillis()
) {
    /**
     * InMobileException gets a fixed name and its debugMessage. Any other exception gets its fully
     * qualified class name and its message, or an empty string when the message is null.
     */
    constructor(exception: Exception) : this(
        inAuthError = if (exception is InMobileException) "InMobileException" else exception::class.java.name,
        debugMessage = if (exception is InMobileException)
            exception.debugMessage
        else
            exception.message ?: ""
    )
}
