/*
 * Draws the redeeming-discount preview inside ContentContainer as a restartable group. Each
 * invocation opens the group, then either skips to its end or emits the content, closes the group
 * and registers a fresh instance for recomposition.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

import com.fenbenix.chevron.utils.compose.ContentContainer

internal class RedeemingDiscountViewPreviewLambda(
    private val `$changed`: Int
) : Function2<Composer, Int, Unit> {
    // Restartable preview body; reschedules itself with the updated flags.
    override fun invoke(composer: Composer, flags: Int) {
        val changed = updateChangedFlags(`$changed` or 0x1)
        val restartComposer = composer.startRestartGroup(-531667522)
        // Skipping happens only when changed is zero and the composer allows it.
        if (changed == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // Start and end tracing are each guarded by the same check, so they stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    -531667522,
                    changed,
                    -1,
                    "com.fenbenix.chevron.feature.pay.fueling.RedeemingDiscountViewPreview (FuelingProcessScreen.kt:638)"
                )
            }
            ContentContainer(
                null,
                `ComposableSingletons$FuelingProcessScreenKt`.redeemingDiscountPreview,
                restartComposer,
                48,
                1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // With ?. no update is registered when endRestartGroup returns null; otherwise the new
        // instance carries the already updated changed.
        restartComposer.endRestartGroup()?.updateScope(RedeemingDiscountViewPreviewLambda(changed))
    }
}
