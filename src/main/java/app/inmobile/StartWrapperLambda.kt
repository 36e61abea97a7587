/*
 * Prepares a context through MMEApi, then starts MMEWrapper with it, returning the result.
 */
package app.inmobile

import android.content.Context
import com.belnevio.MMEWrapper

class StartWrapperLambda(private val context: Context) {
    suspend fun invokeSuspend(): Any? {
        // Must run first, since start receives this prepared context.
        val ctx = MMEApi.initializeContext(context)
        return MMEWrapper.start(ctx)
    }
}
