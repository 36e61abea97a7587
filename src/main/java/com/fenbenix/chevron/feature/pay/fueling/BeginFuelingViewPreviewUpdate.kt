/*
 * Composes a preview of the begin-fueling view inside a restart group, wrapped in trace events
 * while tracing is on. When endRestartGroup returns a scope, a new instance carrying the updated
 * flags is stored there, so recomposition can call invoke again.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

import com.fenbenix.chevron.utils.compose.AppPreview

internal class BeginFuelingViewPreviewUpdate(
  private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(parent: Composer, flags: Int) {
        // Sets bit 1 in the stored flags before updateChangedFlags; the same value is handed to
        // the next restart lambda.
        val updatedFlags = updateChangedFlags(changed or 1)
        var composer = parent
        composer = composer.startRestartGroup(1844443574)
        // With zero flags and a skipping composer, skipToGroupEnd keeps this group's earlier
        // output instead.
        if (updatedFlags != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                  1844443574,
                  updatedFlags,
                  -1,
                  "com.fenbenix.chevron.feature.pay.fueling.BeginFuelingViewPreview (FuelingProcessScreen.kt:661)"
                )
            }
            AppPreview(
              null,
              `ComposableSingletons$FuelingProcessScreenKt`.beginFuelingViewPreviewContent,
              composer,
              48,
              1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(BeginFuelingViewPreviewUpdate(updatedFlags))
        }
    }

}
