/*
 * Wraps a value in a one-shot Event and posts it to a MutableLiveData. postValue delivers later on
 * the main thread, so of several quick posts only the last arrives.
 */
@file:JvmName("EventKt")

package com.fenbenix.common.utils

import androidx.lifecycle.MutableLiveData

/**
 * With no active observer the event is logged and dropped, never kept for a later observer.
 */
inline fun <reified T> MutableLiveData<Event<T>>.postActiveEvent(value: T) {
    if (this.hasActiveObservers()) {
        this.postValue(Event(value))
    } else {
        log("No active observers for: ${T::class.simpleName}")
    }
}

inline fun <reified T> MutableLiveData<Event<T>>.postEvent(value: T) {
    this.postValue(Event(value))
}

inline fun MutableLiveData<Event<Unit>>.postEvent() {
    this.postValue(Event(Unit))
}

@JvmName("postEventTo")
fun <T> postEvent(liveData: MutableLiveData<Event<T>>, value: T) {
    liveData.postValue(Event(value))
}
