/*
 * Helpers for starting coroutines on the Main or IO dispatcher and for switching to Main inside a
 * suspend function.
 */
package com.fenbenix.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public suspend inline fun <T> onMain(
    noinline block: suspend CoroutineScope.() -> T?
): T? = withContext(Dispatchers.Main, block)

/**
 * Each call builds a fresh scope and drops the returned Job, so callers get no handle to cancel
 * the work. The extra context, e.g. a SupervisorJob, is merged with Dispatchers.IO.
 */
public fun runIO(
    supervisor: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit
) {
    CoroutineScope(Dispatchers.IO + supervisor).launch(block = block)
}

public fun runMain(
    block: suspend CoroutineScope.() -> Unit
) {
    CoroutineScope(Dispatchers.Main).launch(block = block)
}

/**
 * Runs in GlobalScope. Every Throwable, including cancellation, is caught and handed to log
 * instead of propagating.
 */
public inline fun tryGlobal(
    crossinline call: suspend () -> Unit
) {
    with(GlobalScope) {
        launch {
            try {
                call()
            } catch (ex: Throwable) {
                log(ex)
            }
        }
    }
}
