package com.fenbenix.utils.extensions

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] in a new scope built from a dispatcher combined with [supervisor].
 */
fun launchWith(
    supervisor: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = CoroutineScope(Dispatchers.Default + supervisor).launch(block = block)

/**
 * Runs on Dispatchers.Default in a fresh scope, so the coroutine is not cancelled along with the
 * caller's scope.
 */
fun launch(block: suspend CoroutineScope.() -> Unit): Job =
    launchWith(EmptyCoroutineContext, block)

/**
 * Launches [block] in a new scope on this context, as [launchWith] does.
 */
fun CoroutineContext.launchInContext(block: suspend CoroutineScope.() -> Unit): Job =
    launchWith(this, block)
