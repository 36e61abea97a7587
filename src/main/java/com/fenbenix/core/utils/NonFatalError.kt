package com.fenbenix.core.utils

/**
 * Wraps an error that is recorded to Crashlytics without crashing the app.
 */
class NonFatalError(message: String, cause: Throwable) : Exception(message, cause)
