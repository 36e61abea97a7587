/*
 * Collects Kochava consent with a collector holding this helper and the application. The helper's
 * tracker is passed on when consent turns false, and the application is used when it turns true.
 */
package com.fenbenix.chevron.anal

import android.app.Application
import com.fenbenix.chevron.consent.ConsentManager
import kotlinx.coroutines.CoroutineScope

internal suspend fun AnalyticsHelper.syncKochavaConsent(
    scope: CoroutineScope,
    application: Application
) {
    val observable = consentManager.observe(ConsentManager.SDK.KochavaAnalytics)
    observable.collect(
        KochavaConsentCollector(
            helper = this,
            scope = scope,
            application = application,
        )
    )
}
