/*
 * Runs the LoyaltyBurnOcViewNotPurchasedPreview body inside its own restart group, drawing a
 * PreviewSurface with the shared not-purchased content. When the group ends, it registers a fresh
 * instance holding the updated flags, so each later restart re-enters invoke with them.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fenbenix.chevron.utils.compose.PreviewSurface

// Body of the LoyaltyBurnOcViewNotPurchasedPreview composable; it re-registers itself as the restart block.
internal class LoyaltyBurnOcViewNotPurchasedPreviewLambda(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        ignoredChanged: Int,
    ) {
        // Bit 0 is set on the captured flags before updateChangedFlags (for example 0 becomes 1);
        // the runtime's own argument is ignored.
        val updatedFlags = updateChangedFlags(changed or 1)
        val restartComposer = composer.startRestartGroup(-2041995883)
        // The body is skipped only when no flag bits remain and the composer allows skipping.
        if (updatedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // The trace start and traceEventEnd are each emitted only while tracing is in
            // progress.
            if (isTraceInProgress()) {
                traceEventStart(
                    -2041995883, updatedFlags, -1,
                    "com.fenbenix.chevron.feature.pay.views.LoyaltyBurnOcViewNotPurchasedPreview (LoyaltyViews.kt:378)"
                )
            }
            PreviewSurface(
                null, `ComposableSingletons$LoyaltyViewsKt`.ocNotPurchasedPreviewContent,
                restartComposer, 48, 1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // When endRestartGroup returns null, no restart block is registered.
        restartComposer.endRestartGroup()?.updateScope(LoyaltyBurnOcViewNotPurchasedPreviewLambda(updatedFlags))
    }
}
