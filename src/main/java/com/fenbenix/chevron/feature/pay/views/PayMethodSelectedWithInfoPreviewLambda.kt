/*
 * Renders payMethodSelectedWithInfoContent within PreviewSurface as a static preview in a Compose
 * restart group. Each call adjusts flags, opens the group, skips or draws with optional tracing,
 * closes the group and registers a new instance so the preview can restart independently.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fenbenix.chevron.utils.compose.PreviewSurface

internal class PayMethodSelectedWithInfoPreviewLambda(val changed: Int) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changedParam: Int) {
    val flags = updateChangedFlags(changed or 1)
    val restartComposer = composer.startRestartGroup(-199377621)
    if (flags == 0 && restartComposer.skipping) {
      // Skip when the composer is skipping and no flag bits are set; the group must still be ended
      // below.
      restartComposer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-199377621, flags, -1, "com.fenbenix.chevron.feature.pay.views.PayMethodSelectedWithInfoPreview (PaymentMethodView.kt:337)")
      }
      PreviewSurface(null, `ComposableSingletons$PaymentMethodViewKt`.payMethodSelectedWithInfoContent, restartComposer, 48, 1)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    // Registers a fresh copy so the preview can be recomposed later
    restartComposer.endRestartGroup()?.updateScope(PayMethodSelectedWithInfoPreviewLambda(flags))
  }
}
