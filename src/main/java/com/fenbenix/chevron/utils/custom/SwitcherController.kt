package com.fenbenix.chevron.utils.custom

/**
 * Steps a bound ViewFlipper or ViewSwitcher forward or back: the binding adapter hands it the two
 * actions, and the view model steps it as its flow goes on (creating a PIN, then confirming it).
 */
class SwitcherController {
    private var nextAction: Runnable? = null
    private var prevAction: Runnable? = null

    fun setNextAction(action: Runnable) {
        nextAction = action
    }

    fun setPrevAction(action: Runnable) {
        prevAction = action
    }

    fun switchToConfirm() {
        nextAction?.run()
    }

    fun switchToCreate() {
        prevAction?.run()
    }
}
