/*
 * Passes each Firebase Analytics consent value straight to the Analytics collection switch, so the
 * latest emission decides whether collection is on.
 */
package com.fenbenix.chevron.anal

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.fenbenix.chevron.model.Brand
import com.fenbenix.chevron.utils.brand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class AnalyticsConsentCollector(
    private val scope: CoroutineScope
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val brand: Brand = brand

        Firebase.analytics.setAnalyticsCollectionEnabled(value)
    }
}
