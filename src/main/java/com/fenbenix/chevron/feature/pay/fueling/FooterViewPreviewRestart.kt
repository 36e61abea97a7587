/*
 * Emits the plain footer preview by wrapping the shared footerViewPreviewContent lambda in
 * PreviewContainer within a restart group. Each call computes the flags and decides between
 * skipping and composing. It then ends the group and attaches a copy of itself to the returned
 * scope.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fenbenix.chevron.utils.compose.PreviewContainer

// Restartable body of the footer preview; re-registers itself with the recompose scope.
internal class FooterViewPreviewRestart(
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val updatedFlags = updateChangedFlags(changedFlags or 0x1)
        val composer = p1.startRestartGroup(195394011)
        if (updatedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // traceEventStart and traceEventEnd are each guarded by isTraceInProgress, so no trace
            // events are emitted when tracing is off. The label ties the event to this preview and
            // its source line.
            if (isTraceInProgress()) {
                traceEventStart(
                    195394011, updatedFlags, -1,
                    "com.fenbenix.chevron.feature.pay.fueling.FooterViewPreview (FuelingDetailsScreen.kt:313)"
                )
            }
            PreviewContainer(
                null,
                `ComposableSingletons$FuelingDetailsScreenKt`.footerViewPreviewContent,
                composer, 48, 1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        composer.endRestartGroup()?.updateScope(FooterViewPreviewRestart(updatedFlags))
    }
}
