/*
 * Runs the home init collector only while the activity is at least STARTED, so collection stops
 * with the activity and resumes when it restarts.
 */
package com.fenbenix.chevron.feature.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class HomeActivityCollectorLauncher(
    private val activity: HomeActivity,
    private val viewModel: HomeViewModel
) {
    internal suspend fun launchCollectors() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The block reruns on each restart, so a fresh collector is built every time.
            with(HomeActivityInitCollector(activity, viewModel)) {
                collect()
            }
        }
    }
}
