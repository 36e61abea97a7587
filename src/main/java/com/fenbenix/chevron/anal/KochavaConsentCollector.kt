/*
 * Reacts to each Kochava consent value. True starts the shared Tracker with the application
 * context and silences its logging. False instead stops the Tracker.
 */
package com.fenbenix.chevron.anal

import android.app.Application
import com.kochava.tracker.Tracker
import com.kochava.tracker.log.LogLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class KochavaConsentCollector(
    private val helper: AnalyticsHelper,
    private val scope: CoroutineScope,
    private val application: Application
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) { // Intention to start KochavaAnalytics with user consent.
            Tracker.getInstance().apply {
                start(application.applicationContext)

                setLogLevel(LogLevel.NONE) // The amount of desired logging; NONE must be the default for releases.
            }
            // Returning here keeps the withdrawal call below from running after a grant.
            return;
        }

        // Consent withdrawn: the tracker stops.
        Tracker.getInstance().stop()
    }
}
