/*
 * Applies whitebox policies under a given name through the MME's whitebox service, and returns the
 * string SUCCESS once execution returns without throwing.
 */
package app.inmobile

import com.belnevio.InvalidParameterException
import com.belnevio.MME
import com.belnevio.WhiteboxPolicy

class ApplyPoliciesCoroutine(private val name: String?, private val mme: MME, private val policies: Array<WhiteboxPolicy?>) {
    suspend operator fun invoke(): String {
        if (name == null) {
            throw InvalidParameterException("Name parameter is null or empty")
        }
        // Both activation steps go to the state check before any policy runs, and null policy
        // entries are dropped first.
        val steps = listOf(ActivationStep.INMOBILE, ActivationStep.INAUTHENTICATE)
        StateManagerHelper.ensureActive(mme.stateManager, steps)
        val whiteboxService = mme.whiteBoxService
        whiteboxService!!.execute(name, policies.filterNotNull())
        return "SUCCESS"
    }

}
