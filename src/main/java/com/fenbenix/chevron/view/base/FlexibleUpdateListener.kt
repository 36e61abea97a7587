/*
 * When the observed owner pauses, hands updateManager to appUpdateManager.RI9gODG5DM6 and stops
 * observing the activity's lifecycle.
 */
package com.fenbenix.chevron.view.base

import chevronviewmodel.BaseViewModel
import JtzOjF7LI4WD4TrvsO1JQEDaTSXb.B6nY40fBmSz
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FlexibleUpdateListener(
    private val activity: BaseChevronActivity<BaseViewModel>,
    private val updateManager: B6nY40fBmSz
) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        activity.appUpdateManager.RI9gODG5DM6(updateManager)
        // Because it removes itself after the first pause, later pauses of the activity skip this
        // handoff.
        activity.lifecycle.removeObserver(this)
    }
}
