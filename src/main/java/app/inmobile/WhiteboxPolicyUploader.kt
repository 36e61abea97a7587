/*
 * Requires the INMOBILE and INAUTHENTICATE activation steps first. It then passes the message and
 * its non-null policies to the whitebox service under payloadId and returns a fixed storage-type
 * string.
 */
package app.inmobile

import com.belnevio.MMEController
import com.belnevio.WhiteboxPolicy

/**
 * Controls Whitebox behavior based on policies
 */
class WhiteboxPolicyUploader(
    private val controller: MMEController,
    private val payloadId: String,
    private val message: ByteArray,
    private val policies: Array<WhiteboxPolicy?>
) {
    suspend fun upload(): String {
        StateManagerHelper.requireStates(controller.stateManager, listOf(ActivationStep.INMOBILE,
            ActivationStep.INAUTHENTICATE))

        // Null policy entries are dropped before execution.
        controller.whiteBoxService.execute(payloadId, message, policies.filterNotNull())

        return "STORAGE_TYPE_SSE"
    }
}
