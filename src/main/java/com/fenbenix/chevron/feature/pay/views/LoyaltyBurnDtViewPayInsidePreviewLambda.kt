/*
 * Runs the LoyaltyBurnDtViewPayInsidePreview body inside its own restart group, drawing a
 * PreviewSurface with the shared pay-inside content. When the group ends, it registers a fresh
 * instance carrying the updated flags, so later restarts come back through invoke.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fenbenix.chevron.utils.compose.PreviewSurface

// Body of the LoyaltyBurnDtViewPayInsidePreview composable; it re-registers itself as the restart block.
internal class LoyaltyBurnDtViewPayInsidePreviewLambda(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        ignoredChanged: Int,
    ) {
        // Bit 0 is set on the captured flags before updateChangedFlags (for example 0 becomes 1);
        // the runtime's own argument is ignored.
        val updatedFlags = updateChangedFlags(changed or 1)
        val restartComposer = composer.startRestartGroup(433196141)
        // The body is skipped only when no flag bits remain and the composer allows skipping.
        if (updatedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // Trace events open and close as a pair, each only while tracing is active.
            if (isTraceInProgress()) {
                traceEventStart(
                    433196141, updatedFlags, -1,
                    "com.fenbenix.chevron.feature.pay.views.LoyaltyBurnDtViewPayInsidePreview (LoyaltyViews.kt:341)"
                )
            }
            PreviewSurface(
                null, `ComposableSingletons$LoyaltyViewsKt`.payInsidePreviewContent,
                restartComposer, 48, 1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // If endRestartGroup returns null, no restart block is registered.
        restartComposer.endRestartGroup()?.updateScope(LoyaltyBurnDtViewPayInsidePreviewLambda(updatedFlags))
    }
}
