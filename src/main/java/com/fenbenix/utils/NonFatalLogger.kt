package com.fenbenix.utils

object NonFatalLogger {
    var errorHandler: Handler? = null

    // The callers read the one handler under these names as well.
    val logger get() = errorHandler
    val handler get() = errorHandler
    val reporter get() = errorHandler
    val errorReporter get() = errorHandler
    val nonFatalErrorReporter get() = errorHandler
    val nonFatalHandler get() = errorHandler
    val callback get() = errorHandler
    val instance get() = errorHandler
    val listener get() = errorHandler
    val log get() = errorHandler
    val logException get() = errorHandler
    val onError get() = errorHandler
    val onNonFatal get() = errorHandler
    val appHandler get() = errorHandler

    fun log(exception: Throwable) {
        errorHandler?.invoke(exception)
    }

    /**
     * Receives each non-fatal error, with extra keys where the caller has some.
     */
    fun interface Handler {
        fun report(exception: Throwable, extras: Map<String, Any?>)

        operator fun invoke(exception: Throwable, extras: Map<String, Any?> = emptyMap()) =
            report(exception, extras)
    }
}
