/*
 * Collects Kochava consent with a collector holding this helper and the application. The tracker
 * starts with the application when consent is true and stops when it turns false.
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
