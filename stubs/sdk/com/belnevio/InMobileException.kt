/*
 * Stand-in for the device-risk SDK's InMobileException, which the tree's copy uses but lacks: an
 * SDK error with its type, the chain of codes of the calls it passed through (the innermost last)
 * and a message for debugging.
 */
package com.belnevio

open class InMobileException(
    val type: String,
    errorCode: String,
    val debugMessage: String,
) : Exception("$type: $debugMessage") {
    var errorCode: String = errorCode
        private set

    /** Records the code of a call that the error passed out through. */
    fun prependCode(code: String) {
        errorCode = "$code $errorCode"
    }
}
