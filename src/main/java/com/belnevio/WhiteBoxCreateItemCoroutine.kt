/*
 * Creates a named whitebox item from the given bytes and policies through the shared MME
 * controller, after storing an API-stats entry. On success the controller's result is returned as
 * a String; otherwise its error is thrown to the caller.
 */
package com.belnevio

import EZUruZsmvWUBGN.kpfCvXqTbNXLOMtMKIQfSTzbTS1Z
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

internal class WhiteBoxCreateItemCoroutine(
    val name: String,
    val bytes: ByteArray,
    val whiteBoxPolicies: Array<WhiteboxPolicy>
) {
    suspend operator fun kpfCvXqTbNXLOMtMKIQfSTzbTS1Z.invoke(): String {
        ApiStats.store("a_apiStatsMMEControllerwhiteBoxCreateItem", "MMEController:whiteBoxCreateItem:")
        Bio.trace()
        val result =
            MMECore.instance.mmeController.whiteBoxCreateItem(
                name,
                bytes,
                *whiteBoxPolicies
            )
        // A call reported as successful but carrying a null result still falls through to the
        // throwing path.
        if (result.isSuccess && result.result != null) {
            Bio.trace()
            return result.result as String
        }
        Bio.trace()
        // The error is tagged with the item-creation code before it is rethrown
        val error = result.error?.apply { prependCode("7011") }
        throw error!!
    }
}
