package com.fenbenix.chevron.utils.custom

import androidx.databinding.ObservableField
import com.fenbenix.core.utils.Event

/**
 * Tells a bound ViewSwitcher or ViewFlipper which page to show: showEvent moves on to the second
 * page, hideEvent goes back to the first. Each request is an Event, so a rebind acts on it once.
 */
class SwitcherController {
    val showEvent = ObservableField<Event<Unit?>>()
    val hideEvent = ObservableField<Event<Unit?>>()

    fun switchToConfirm() = showEvent.set(Event(Unit))

    fun switchToCreate() = hideEvent.set(Event(Unit))
}
