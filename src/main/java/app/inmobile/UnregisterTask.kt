package app.inmobile

import android.content.Context

import com.belnevio.MMEController

/**
 * A class that unregisters through the MME controller.
 *
 * @property context the context whose application context is passed to the controller.
 * @property controller the MME controller that handles inner details of the SDK.
 * @property token the string passed to the controller's unregister call.
 */
class UnregisterTask(
    private val context: Context,
    private val controller: MMEController,
    private val token: String?
) {
    /**
     * Runs the task.
     *
     * @return an empty map once the controller has unregistered.
     */
    suspend fun run(): Map<String, Any> {
        // The controller receives the context returned by MMEApi.initializeContext, not the
        // context held by this task. A null token is passed on as is.
        val applicationContext = MMEApi.initializeContext(context)
        controller.unregister(applicationContext, token)
        // The map carries no data; returning without an exception is what signals success.
        return emptyMap()
    }
}
