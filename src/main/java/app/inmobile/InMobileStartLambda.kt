/*
 * Suspends while starting the MME instance's inMobile component, passing shouldEnable through.
 */
package app.inmobile

import com.belnevio.MME

class InMobileStartLambda(
    private val mme: MME,
    private val shouldEnable: Boolean
) {
    suspend fun invokeSuspend() = mme.inMobile.start(shouldEnable)
}
