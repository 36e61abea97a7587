/*
 * Fetches the API core from the client on each run and returns its inAuthenticate result for the
 * stored force flag.
 */
package app.inmobile

import kotlinx.coroutines.CoroutineScope

class ConnectivityCheckTask(
    private val connectivityService: InMobileClient2,
    private val force: Boolean
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val apiCore = connectivityService.getApiCore()
        return apiCore.inAuthenticate(force)
    }
}
