/*
 * Runs a named whitebox operation on an MME instance after moving its state manager through two
 * activation steps.
 */
package app.inmobile

import com.belnevio.InvalidParameterException
import com.belnevio.MME
import com.belnevio.WhiteboxPolicy

class WhiteboxUploader(
    private val name: String?,
    private val mme: MME,
    private val policies: Array<WhiteboxPolicy?>,
) {
    suspend fun runSuspend(): Any? {
        if (name == null) throw InvalidParameterException("Name parameter is null or empty")
        StateManagerHelper.transition(
            mme.stateManager,
            listOf(ActivationStep.INMOBILE, ActivationStep.INAUTHENTICATE),
        )
        // Null entries in policies are dropped, so an all-null array passes an empty list.
        return mme.whiteBoxService.execute(name, policies.filterNotNull())
    }
}
