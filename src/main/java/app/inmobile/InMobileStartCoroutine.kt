/*
 * Suspends until manager.inMobile finishes initializing, and returns what that call returns.
 */
package app.inmobile

class InMobileStartCoroutine(
    val manager: MmeSuspendableBridge
) {
    suspend fun run() = manager.inMobile.initialize()
}
