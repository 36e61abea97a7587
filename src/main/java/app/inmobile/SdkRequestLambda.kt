/*
 * Suspend call that dispatches the named request with params through MMEWrapper.inMobile and
 * returns its nullable string result.
 */
package app.inmobile

import android.content.Context
import com.belnevio.MMEWrapper
import kotlinx.coroutines.CoroutineScope

class SdkRequestLambda(
    val context: Context,
    val name: String,
    val params: Map<String, Any>
): suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        // Runs first on every invocation, ahead of the dispatch.
        MMEApi.initializeContext(context)
        // The remaining arguments of the request keep their default values.
        val result: String? = MMEWrapper.inMobile.dispatchRequest(name = name, params = params)
        return result
    }
}
