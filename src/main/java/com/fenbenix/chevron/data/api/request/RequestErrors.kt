package com.fenbenix.chevron.data.api.request

/** Helper of the API request classes: the cause of a failed call of the given operation, for logging. */
object RequestErrors {
    @JvmStatic
    fun causeOf(operationData: Class<*>, error: Throwable): Throwable? = error.cause
}
