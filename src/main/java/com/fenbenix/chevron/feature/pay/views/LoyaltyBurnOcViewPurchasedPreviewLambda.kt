/*
 * Runs the LoyaltyBurnOcViewPurchasedPreview body inside its own restart group, drawing a
 * PreviewSurface with the shared purchased content. When the group ends, it registers a fresh
 * instance holding the updated flags, so later restarts come back through invoke.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fenbenix.chevron.utils.compose.PreviewSurface

// Body of the LoyaltyBurnOcViewPurchasedPreview composable; it re-registers itself as the restart block.
internal class LoyaltyBurnOcViewPurchasedPreviewLambda(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        ignoredChanged: Int,
    ) {
        // Bit 0 is set on the captured flags before updateChangedFlags (for example 2 becomes 3);
        // the runtime's own argument is ignored.
        val updatedFlags = updateChangedFlags(changed or 1)
        val restartComposer = composer.startRestartGroup(-875876184)
        // The body is skipped only when no flag bits remain and the composer allows skipping.
        if (updatedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // The trace start and traceEventEnd are each emitted only while tracing is active.
            if (isTraceInProgress()) {
                traceEventStart(
                    -875876184, updatedFlags, -1,
                    "com.fenbenix.chevron.feature.pay.views.LoyaltyBurnOcViewPurchasedPreview (LoyaltyViews.kt:359)"
                )
            }
            PreviewSurface(
                null, `ComposableSingletons$LoyaltyViewsKt`.ocPurchasedPreviewContent,
                restartComposer, 48, 1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A null result from endRestartGroup leaves nothing registered for restart.
        restartComposer.endRestartGroup()?.updateScope(LoyaltyBurnOcViewPurchasedPreviewLambda(updatedFlags))
    }
}
