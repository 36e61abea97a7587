package com.fenbenix.core.utils

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onUnhandledEvent] is *only* called if the [Event]'s contents has not been handled.
 */
class EventObserver<T>(private val onUnhandledEvent: (T) -> Unit) : Observer<Event<T>> {
    /**
     * Unlike EventCollector, value is non-null here; a null getContentIfNotHandled result skips
     * onUnhandledEvent.
     */
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onUnhandledEvent)
    }
}
