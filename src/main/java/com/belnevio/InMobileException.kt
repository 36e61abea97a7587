/*
 * Converts any Throwable that reaches the public API into an InMobileException that carries the
 * calling method's code.
 */
package com.belnevio

import com.belnevio.sse.logging.Bio

/** Safe conversion of unknown exceptions to [InMobileException] */
internal fun Throwable.asInMobileException(methodCode: String): InMobileException {
    return when {
        this is InMobileException -> {
            // Checking for the code followed by a space stops the same method code from being
            // prepended twice.
            if (!this.errorCode.startsWith("$methodCode ")) {
                this.prependCode(methodCode)
            }
            // The same exception instance is returned, possibly with its code changed.
            this
        }
        else -> {
            Bio.w("An internal exception made its way to the external API surface and will be reduced to a generic InMobileException. Original stacktrace follows.")
            Bio.w(this)
            // A null message falls back to toString().
            InMobileException(
                "INMOBILE_EXCEPTION",
                methodCode,
                this.message ?: this.toString()
            )
        }
    }
}
