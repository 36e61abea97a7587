package com.fenbenix.chevron.feature.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes the activity's lifecycle and unregisters the [FlexibleUpdateInstallListener]
 * when the activity is paused.
 *
 * @property activity The activity that hosts the listener.
 * @property listener The [FlexibleUpdateInstallListener] that should be unregistered.
 */
class FlexibleUpdateLifecycleObserver(
    private val activity: BaseChevronActivity<*>,
    private val listener: FlexibleUpdateInstallListener
) : DefaultLifecycleObserver {
    /**
     * Called when the activity's lifecycle state transitions to `PAUSED`.
     * Unregisters the install listener and removes this observer.
     *
     * @param owner The `LifecycleOwner` whose state changed.
     */
    override fun onPause(owner: LifecycleOwner) {
        // Unregister the listener to stop receiving update state changes.
        activity.appUpdateManager.unregisterListener(listener)
        // Remove this observer from the lifecycle.
        activity.lifecycle.removeObserver(this)
    }
}
