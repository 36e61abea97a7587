/*
 * Connects four app-wide flows to their handler collectors for a base activity, stopping
 * collection when the activity stops and restarting it on the next start.
 */
package com.fenbenix.chevron.feature.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

// Collects the app-wide state flows while the activity is at least started.
internal suspend fun BaseChevronActivity.observeOnStart() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each collect gets its own child coroutine because a collect suspends while its flow is
        // active and would block the ones after it.
        launch {
            maintenanceModeManager.maintenanceMode.collect(MaintenanceModeHandler(this@observeOnStart))
        }
        launch {
            (viewModel as BaseChevronViewModel).localUserHelper.locationFlow
                .collect(LocalUserHandler(this@observeOnStart))
        }
        launch {
            networkClientProvider.connection.collect(ConnectionHandler(this@observeOnStart))
        }
        launch {
            inAuthHelper.rootDetectedFlow.collect(RootDetectedHandler(this@observeOnStart))
        }
    }
}
