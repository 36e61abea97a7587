/*
 * Feeds every FirebaseCrashlytics consent emission into Crashlytics; collect suspends until the
 * consent flow ends or the coroutine is cancelled.
 */
package com.fenbenix.chevron.anal

import com.fenbenix.chevron.consent.ConsentManager
import kotlinx.coroutines.CoroutineScope

internal suspend fun AnalyticsHelper.syncCrashlyticsConsent(scope: CoroutineScope) {
    val observable = consentManager.observe(ConsentManager.SDK.FirebaseCrashlytics)
    observable.collect(CrashlyticsConsentCollector(scope = scope))
}
