/*
 * Asks the core's controller for the list version and returns it as a String. If the call fails or
 * yields no result, the operation's error is thrown instead.
 */
package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

internal class MMEControllerRequestListVersion(private val serverUrl: String) {
    @Throws(InMobileException::class)
    suspend fun run(): String {
        ApiStats.store("a_apiStatsMmeControllerRequestListVersion", tag)
        Bio.trace()
        val operationResult = MMECore.getInstance().mmeController.requestListVersion(serverUrl)
        if (operationResult.isSuccess && operationResult.result != null) {
            Bio.trace()
            return operationResult.result as String
        }
        Bio.trace()
        val error = operationResult.error
        // "7004" is prepended before the error is thrown. If the error is also null, the `!!`
        // below raises a NullPointerException.
        error?.prependCode("7004")
        throw error!!
    }

    companion object {
        private val tag = "MMEController:requestListVersion:"
    }
}
