/*
 * Suspends while the controller's inMobile component initializes, and returns what initialize
 * returns.
 */
package app.inmobile

import com.belnevio.MMEController

class ControllerInitCoroutine2(
        val controller: MMEController
) {
    suspend fun run() = controller.inMobile.initialize()
}
