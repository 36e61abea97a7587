package com.fenbenix.chevron.data

/**
 * Clear in-memory auth data:
 *
 * * [PinRuntimeHolder],
 * * [AuthSession]
 */
fun clearAuthRuntimeStorage() {
    PinRuntimeHolder.pin = null
    AuthSession.pin = null
}

/**
 * Clear all in-memory runtime data, including auth data.
 *
 * @see clearAuthRuntimeStorage
 */
fun clearRuntimeStorage() {
    // Auth pins are cleared too, so callers need not also call clearAuthRuntimeStorage.
    clearAuthRuntimeStorage()
    CarouselHolder.clear()
    OffersHolder.clear()
    ReceiptSummariesHolder.clear()
    SurveysHolder.clear()
}
