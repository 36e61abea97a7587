/*
 * Wraps a value that getContentIfNotHandled returns once, then null. postEmpty posts an Event
 * carrying Unit.
 */
package com.fenbenix.core.utils

import androidx.lifecycle.MutableLiveData

class Event<out T>(private val content: T) {

    var handled = false

    fun getContentIfNotHandled(): T? = if (handled) {
        null
    } else {
        handled = true
        content
    }
}

fun MutableLiveData<Event<Unit>>.postEmpty() {
    postValue(Event(Unit))
}
