/*
 * Passes a tag, an SDK key and a suspending block straight to MMEApi.executeSuspend.
 */
package app.inmobile

import kotlinx.coroutines.CoroutineScope

suspend fun runSuspendCall(
    tag: String,
    sdkKey: String,
    block: suspend CoroutineScope.() -> Unit,
) = MMEApi.executeSuspend(tag, sdkKey, block)
