/*
 * Calls the callback with an Event's content only once; later deliveries, to any observer, see it
 * already handled.
 */
package com.fenbenix.common.utils

import androidx.lifecycle.Observer

class EventObserver<T : Any>(private val onUnhandledEvent: (T) -> Unit) : Observer<Event<out T>> {
    override fun onChanged(value: Event<out T>) {
        value.getContent()?.let {
            onUnhandledEvent(it)
        }
    }
}
