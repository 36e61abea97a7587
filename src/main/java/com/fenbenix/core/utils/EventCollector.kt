/*
 * Skips null events and null getContentIfNotHandled results, passing any other content to the
 * suspending action.
 */
package com.fenbenix.core.utils

import kotlinx.coroutines.flow.FlowCollector

class EventCollector<T : Any>(
    private val action: suspend (T) -> Unit
) : FlowCollector<Event<T>?> {

    override suspend fun emit(value: Event<T>?) {
        value?.getContentIfNotHandled()?.let { action(it) }
    }
}
