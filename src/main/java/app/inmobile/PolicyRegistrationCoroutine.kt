/*
 * Checks the name and data, registers two activation steps with the state manager, then passes the
 * non-null policies to the white-box service's logAccess and returns a fixed storage-type string.
 */
package app.inmobile

import com.belnevio.MME
import com.belnevio.WhiteboxPolicy
import com.belnevio.InvalidParameterException

class PolicyRegistrationCoroutine(
    val name: String?,
    val data: ByteArray?,
    val mme: MME,
    vararg val policies: WhiteboxPolicy?,
) {
    suspend fun run(): String {
        // A null name or data throws InvalidParameterException before any state is registered.
        val safeName = name ?: throw InvalidParameterException("Name parameter is null or empty")
        val safeData = data ?: throw InvalidParameterException("Data parameter is null or empty")
        mme.stateManager.register(listOf(ActivationStep.INMOBILE, ActivationStep.INAUTHENTICATE))
        val whiteBox: WhiteBoxPolicyManager = mme.whiteBoxService
        whiteBox.logAccess(
            safeName,
            safeData,
            policies.filterNotNull()
        )
        return "STORAGE_TYPE_SSE"
    }
}
