/*
 * Writes data to named white-box storage through the controller's service, after registering the
 * InMobile and InAuthenticate activation steps with the state manager. It then returns a fixed
 * storage-type string.
 */
package app.inmobile

import com.belnevio.MMEController
import com.belnevio.WhiteboxPolicy

class WhiteBoxStorageLambda(
    private val controller: MMEController,
    private val storageName: String,
    private val data: ByteArray,
    private val policies: Array<WhiteboxPolicy?>,
) {
    suspend operator fun invoke(): String {
        StateManagerHelper.register(
            controller.getStateManager(),
            listOf(
                ActivationStep.INMOBILE,
                ActivationStep.INAUTHENTICATE
            )
        )

        val whiteBoxService = controller.getWhiteBoxService()

        // Null policy entries are dropped, so an array of only nulls yields an empty list.
        val listPolicies = policies.filterNotNull()

        whiteBoxService.execute(storageName, data, listPolicies)

        return "STORAGE_TYPE_SSE"
    }
}
