/*
 * Keeps Firebase Performance in line with the FirebasePerformance consent, applying every emitted
 * value in order as it arrives.
 */
package com.fenbenix.chevron.anal

import com.fenbenix.chevron.consent.ConsentManager
import kotlinx.coroutines.CoroutineScope

// Firebase performance.
internal suspend fun AnalyticsHelper.syncPerformanceConsent(scope: CoroutineScope) {
    val observable = consentManager.observe(ConsentManager.SDK.FirebasePerformance)
    observable.collect(PerformanceConsentCollector(scope = scope))
}
