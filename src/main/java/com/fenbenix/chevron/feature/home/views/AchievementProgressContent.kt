/*
 * Renders AchievementProgress for the given offer, passing a null offer straight through.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.OfferData

@Composable
internal fun AchievementProgressContent(offer: OfferData?) {
    AchievementProgress(offer)
}
