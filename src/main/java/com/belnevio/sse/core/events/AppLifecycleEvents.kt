/*
 * Turns the process-wide start and stop lifecycle callbacks into two Unit events. The singleton
 * registers itself with the process lifecycle owner when it is first accessed, and each annotated
 * callback then fires the listeners of its own event.
 */
package com.belnevio.sse.core.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

public object AppLifecycleEvents : LifecycleObserver {
    private val onAppStart: Event<Unit> = Event()

    private val onAppStopped: Event<Unit> = Event()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleEvents)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public fun onAppStart() {
        onAppStart.invoke(Unit)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public fun onAppStopped() {
        onAppStopped.invoke(Unit)
    }
}
