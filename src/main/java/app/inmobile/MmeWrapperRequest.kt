/*
 * Runs the request through executeSuspend and reports the outcome to the callback, passing the
 * result on success or an InMobileException on failure.
 */
package app.inmobile

import com.belnevio.InMobileException
import com.belnevio.MMEWrapperCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a wrapper request and reports its result or failure to the callback.
 */
internal class MmeWrapperRequest(
    private val appKey: String,
    private val url: String,
    private val block: MMEApiType.(MMEToken) -> Map<String, String>?,
    private val callback: MMEWrapperCallback
) {

    suspend fun CoroutineScope.execute() {
        runCatching {
            executeSuspend(appKey, url, block)
        }.onSuccess {
            callback.onComplete(true, it, null)
        }.onFailure {
            // Errors that are not already InMobileException are converted using the app key before
            // being reported.
            callback.onComplete(false, null, it as? InMobileException ?: it.toInMobileException(appKey) as InMobileException)
        }
    }
}
