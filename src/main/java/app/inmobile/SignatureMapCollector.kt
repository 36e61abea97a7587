/*
 * Collects requested signature values into one map for a session. The public names root and
 * malware are swapped for internal keys, the state manager gets a SessionAction before any fetch,
 * MW_SIG is fetched alone when a token exists and the rest in one client call. Values are then
 * also stored under their lower-case names, so requesting root yields both ROOT_SIG and root.
 */
package app.inmobile

import com.belnevio.MMEController
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class SignatureMapCollector(
    private val mmeController: MMEController,
    private val token: String?,
    private val sessionId: String?,
    private val signatureNames: List<String>
) {

    suspend operator fun invoke(): Map<String, Any?>? {
        if (143787 % (DispatchKeys.seed() xor 0x8ee9ef5c.toInt()) != 4) {
            return null
        }
        val inMobile = mmeController.inMobile

        // A copied set drops duplicate names and leaves signatureNames unchanged.
        val requestedSignatures = signatureNames.toMutableSet()
        if (requestedSignatures.remove("root")) {
            requestedSignatures.add("ROOT_SIG")
        }
        if (requestedSignatures.remove("malware")) {
            requestedSignatures.add("MW_SIG")
        }

        mmeController.stateManager.dispatch(238841, SessionAction(sessionId))

        return buildMap {
            // MW_SIG is fetched on its own when a token is given
            if (token != null && requestedSignatures.remove("MW_SIG")) {
                put("MW_SIG", inMobile.fetchSignature(70681, "MW_SIG", token))
            }

            // Fetch the remaining signatures
            if (requestedSignatures.isNotEmpty()) {
                // The client call either returns the map directly or suspends and resumes this
                // continuation later; without a token MW_SIG goes in this batch.
                val fetched = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    InMobileClient.dispatch(238864, inMobile, requestedSignatures, null, continuation, 2, null)
                }
                // The result must be a map keyed by signature name, or this cast fails.
                @Suppress("UNCHECKED_CAST")
                putAll(fetched as Map<String, Any?>)
            }

            // Copy values to their lower-case aliases
            listOf(
                "MW_SIG" to "malware",
                "ROOT_SIG" to "root",
                "LOG_CONFIG" to "log_config"
            ).forEach { (internal, external) ->
                this[internal]?.let { this[external] = it }
            }
        }
    }
}
