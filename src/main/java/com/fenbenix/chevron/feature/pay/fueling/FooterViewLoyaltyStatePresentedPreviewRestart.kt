/*
 * Draws the footer preview for the loyalty-state-presented case inside PreviewContainer as a
 * restartable Compose group. Each invoke opens a group, then either skips it or renders the shared
 * content lambda between optional trace markers. It then closes the group and hands a fresh
 * instance carrying the updated flags to the recompose scope, so later recompositions restart
 * here.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fenbenix.chevron.utils.compose.PreviewContainer

// Restartable body of the loyalty-state-presented footer preview; re-registers itself with the recompose scope.
internal class FooterViewLoyaltyStatePresentedPreviewRestart(
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Sets the lowest bit of the stored flags before normalizing them with updateChangedFlags.
        // The result is used both for the skip test and as the flags given to the restarted
        // instance.
        val updatedFlags = updateChangedFlags(changedFlags or 0x1)
        val composer = p1.startRestartGroup(-981633586)
        if (updatedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -981633586, updatedFlags, -1,
                    "com.fenbenix.chevron.feature.pay.fueling.FooterViewLoyaltyStatePresentedPreview (FuelingDetailsScreen.kt:339)"
                )
            }
            PreviewContainer(
                null,
                `ComposableSingletons$FuelingDetailsScreenKt`.footerViewLoyaltyStatePresentedPreviewContent,
                composer, 48, 1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        composer.endRestartGroup()?.updateScope(FooterViewLoyaltyStatePresentedPreviewRestart(updatedFlags))
    }
}
