package com.fenbenix.chevron.service

/** Helper of the polling service: the non-fatal error to log for [message]. */
object NonFatalErrors {
    @JvmStatic
    fun of(message: String): Throwable = IllegalStateException(message)
}
