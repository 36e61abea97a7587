/*
 * Runs the LoyaltyBurnDtViewPayOutsidePreview body inside its own restart group, drawing a
 * PreviewSurface with the shared pay-outside content. When the group ends, it registers a fresh
 * instance holding the updated flags, so each later restart re-enters invoke with them.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fenbenix.chevron.utils.compose.PreviewSurface

// Body of the LoyaltyBurnDtViewPayOutsidePreview composable; it re-registers itself as the restart block.
internal class LoyaltyBurnDtViewPayOutsidePreviewLambda(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        ignoredChanged: Int,
    ) {
        // Bit 0 is set on the captured flags before updateChangedFlags (for example 2 becomes 3);
        // the runtime's own argument is ignored.
        val updatedFlags = updateChangedFlags(changed or 1)
        val restartComposer = composer.startRestartGroup(-1292929538)
        // Skipping happens only when no flag bits remain and the composer permits it.
        if (updatedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // The start event and traceEventEnd are each emitted only while tracing is in
            // progress.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1292929538, updatedFlags, -1,
                    "com.fenbenix.chevron.feature.pay.views.LoyaltyBurnDtViewPayOutsidePreview (LoyaltyViews.kt:323)"
                )
            }
            PreviewSurface(
                null, `ComposableSingletons$LoyaltyViewsKt`.payOutsidePreviewContent,
                restartComposer, 48, 1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A null result from endRestartGroup means nothing is registered for restart.
        restartComposer.endRestartGroup()?.updateScope(LoyaltyBurnDtViewPayOutsidePreviewLambda(updatedFlags))
    }
}
