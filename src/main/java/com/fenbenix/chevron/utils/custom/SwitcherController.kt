package com.fenbenix.chevron.utils.custom

import androidx.databinding.ObservableField
import com.fenbenix.core.utils.Event

/**
 * Tells a bound ViewSwitcher or ViewFlipper which page to show: showEvent (forwardEvent, as the
 * PIN edit screen reads it) moves on to the second page, hideEvent (backwardEvent) goes back to
 * the first. Each request is an Event, so a rebind acts on it once.
 */
class SwitcherController {
    val showEvent = ObservableField<Event<Unit?>>()
    val hideEvent = ObservableField<Event<Unit?>>()
    val forwardEvent = ObservableField<Event<Unit>>()
    val backwardEvent = ObservableField<Event<Unit>>()

    fun switchToConfirm() {
        showEvent.set(Event(Unit))
        forwardEvent.set(Event(Unit))
    }

    fun switchToCreate() {
        hideEvent.set(Event(Unit))
        backwardEvent.set(Event(Unit))
    }
}
