package com.fenbenix.utils.binding

/**
 * Builds the exceptions that the bindings report as non-fatal instead of throwing.
 */
internal object ExceptionUtils {
    object ExceptionFactory {
        fun createException(message: String): Exception = IllegalStateException(message)
    }
}
