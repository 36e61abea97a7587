/*
 * Suspending callable that asks the holder's controller for the list version stored under the key
 * given at construction.
 */
package app.inmobile

import kotlinx.coroutines.CoroutineScope

class ListVersionRequest(
    private val controllerHolder: SuspendableMMEController,
    private val listVersionKey: String
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        controllerHolder.controller.requestListVersion(listVersionKey)
}
