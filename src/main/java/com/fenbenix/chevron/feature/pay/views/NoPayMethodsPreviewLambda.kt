/*
 * Provides a fixed preview of noPayMethodsContent wrapped in PreviewSurface, run inside a Compose
 * restart group. Each invocation computes flags, opens the group, skips or draws with optional
 * tracing, and ends by registering a new instance carrying those flags.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fenbenix.chevron.utils.compose.PreviewSurface

internal class NoPayMethodsPreviewLambda(val changed: Int) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changedParam: Int) {
    val flags = updateChangedFlags(changed or 1)
    val restartComposer = composer.startRestartGroup(-1762611652)
    // Skip only when flags are zero and the composer is in skipping mode; otherwise the preview is
    // redrawn.
    if (flags == 0 && restartComposer.skipping) {
      restartComposer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-1762611652, flags, -1, "com.fenbenix.chevron.feature.pay.views.NoPayMethodsPreview (PaymentMethodView.kt:283)")
      }
      PreviewSurface(null, `ComposableSingletons$PaymentMethodViewKt`.noPayMethodsContent, restartComposer, 48, 1)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    // Registers a fresh copy so the preview can be recomposed later
    restartComposer.endRestartGroup()?.updateScope(NoPayMethodsPreviewLambda(flags))
  }
}
