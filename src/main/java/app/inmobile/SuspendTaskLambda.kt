package app.inmobile

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until [owner] is ready.
 */
class SuspendTaskLambda(val owner: SdkClient) : suspend CoroutineScope.() -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The launched coroutine ends only after awaitReady returns; scope is unused.
    owner.awaitReady()
  }
}
