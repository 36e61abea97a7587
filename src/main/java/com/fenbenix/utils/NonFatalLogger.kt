package com.fenbenix.utils

object NonFatalLogger {
    var errorHandler: ((Throwable) -> Unit)? = null
}
