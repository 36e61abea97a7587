/*
 * Suspends to build a log payload from the controller and returns it.
 */
package app.inmobile

import com.belnevio.MME

class LogPayloadCoroutine2(
    private val mme: MME
) {

    suspend fun dispatch(): Any? {
        return mme.generateLogPayload()
    }
}
