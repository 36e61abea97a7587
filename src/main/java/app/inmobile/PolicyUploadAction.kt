/*
 * Runs as a coroutine block: records two activation steps, then runs the white-box service for the
 * endpoint.
 */
package app.inmobile

import com.belnevio.MMEController
import com.belnevio.WhiteboxPolicy
import kotlinx.coroutines.CoroutineScope

class PolicyUploadAction(
    private val controller: MMEController,
    private val endpoint: String,
    private val policies: Array<WhiteboxPolicy?>,
) : suspend CoroutineScope.() -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Runs before execute, so the state reflects both steps before the service call starts.
        StateManagerHelper.update(
            controller.stateManager,
            listOf(ActivationStep.INMOBILE, ActivationStep.INAUTHENTICATE),
        )
        // Null policies are dropped, so [p1, null, p2] sends [p1, p2].
        return controller.whiteBoxService.execute(endpoint, policies.filterNotNull())
    }
}
