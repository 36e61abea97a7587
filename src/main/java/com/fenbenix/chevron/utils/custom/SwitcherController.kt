package com.fenbenix.chevron.utils.custom

import androidx.databinding.ObservableField
import com.fenbenix.core.utils.Event

/**
 * Steps a bound ViewFlipper or ViewSwitcher forward or back: the switchController binding adapter
 * hands it the two actions, and bindings that read the events (showEvent/forwardEvent move one page
 * on, hideEvent/backwardEvent one page back) see each request once. The view model steps it
 * as its flow goes on (creating a PIN, then confirming it).
 */
class SwitcherController {
    private var nextAction: Runnable? = null
    private var prevAction: Runnable? = null
    val showEvent = ObservableField<Event<Unit?>>()
    val hideEvent = ObservableField<Event<Unit?>>()
    val forwardEvent = ObservableField<Event<Unit>>()
    val backwardEvent = ObservableField<Event<Unit>>()

    fun setNextAction(action: Runnable) {
        nextAction = action
    }

    fun setPrevAction(action: Runnable) {
        prevAction = action
    }

    fun switchToConfirm() {
        nextAction?.run()
        showEvent.set(Event(Unit))
        forwardEvent.set(Event(Unit))
    }

    fun switchToCreate() {
        prevAction?.run()
        hideEvent.set(Event(Unit))
        backwardEvent.set(Event(Unit))
    }
}
