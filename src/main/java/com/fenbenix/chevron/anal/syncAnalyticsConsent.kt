/*
 * Subscribes to FirebaseAnalytics consent and collects it, so this call stays suspended for as
 * long as the consent flow keeps emitting.
 */
package com.fenbenix.chevron.anal

import com.fenbenix.chevron.consent.ConsentManager
import kotlinx.coroutines.CoroutineScope

internal suspend fun AnalyticsHelper.syncAnalyticsConsent(scope: CoroutineScope) {
    val observable = consentManager.observe(ConsentManager.SDK.FirebaseAnalytics)
    observable.collect(AnalyticsConsentCollector(scope = scope))
}
