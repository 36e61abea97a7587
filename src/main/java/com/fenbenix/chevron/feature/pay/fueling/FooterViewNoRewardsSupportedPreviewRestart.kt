/*
 * Renders the no-rewards-supported footer preview through PreviewContainer inside a Compose
 * restart group keyed by a fixed integer. The group is skipped only when the normalized flags are
 * zero and the composer reports skipping. Otherwise the stored content lambda is emitted between
 * paired trace calls. Closing the group yields a scope, when one exists, which receives a new
 * instance so that recomposition re-enters this body.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fenbenix.chevron.utils.compose.PreviewContainer

// Restartable body of the no-rewards-supported footer preview; re-registers itself with the recompose scope.
internal class FooterViewNoRewardsSupportedPreviewRestart(
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val updatedFlags = updateChangedFlags(changedFlags or 0x1)
        val composer = p1.startRestartGroup(659302598)
        if (updatedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    659302598, updatedFlags, -1,
                    "com.fenbenix.chevron.feature.pay.fueling.FooterViewNoRewardsSupportedPreview (FuelingDetailsScreen.kt:326)"
                )
            }
            PreviewContainer(
                null,
                `ComposableSingletons$FuelingDetailsScreenKt`.footerViewNoRewardsSupportedPreviewContent,
                composer, 48, 1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A null result from endRestartGroup means no scope is registered, so this body is not
        // restarted.
        composer.endRestartGroup()?.updateScope(FooterViewNoRewardsSupportedPreviewRestart(updatedFlags))
    }
}
