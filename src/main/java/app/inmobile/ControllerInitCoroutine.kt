/*
 * Marks the INMOBILE and INAUTHENTICATE activation steps on the controller's state manager, then
 * suspends while the white-box service receives the init ID and the non-null policies.
 */
package app.inmobile

import com.belnevio.MMEController
import com.belnevio.WhiteboxPolicy
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun controllerInit(controller: MMEController, initID: String?, whiteboxPolicies: Array<WhiteboxPolicy?>): String {
    StateManagerHelper.applySteps(controller.stateManager, listOf(ActivationStep.INMOBILE, ActivationStep.INAUTHENTICATE))
    // send initID and whitebox policies to service
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        controller.whiteBoxService.dispatch(212021, initID, whiteboxPolicies.filterNotNull(), continuation)
    }
    // Whatever value the service resumes with is discarded, so callers always get this fixed
    // string.
    return "SUCCESS"
}
