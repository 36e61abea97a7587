/*
 * Draws payMethodNotSelectedContent inside PreviewSurface as one fixed preview within a restart
 * group. Control goes from flag adjustment to group start, then to either a skip or a traced draw,
 * and finally to group end. There a new instance with the same flags is attached for the next
 * restart.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fenbenix.chevron.utils.compose.PreviewSurface

internal class PayMethodNotSelectedPreviewLambda(val changed: Int) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changedParam: Int) {
    val flags = updateChangedFlags(changed or 1)
    // Group key and trace key are the same literal.
    val restartComposer = composer.startRestartGroup(371700834)
    if (flags == 0 && restartComposer.skipping) {
      restartComposer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(371700834, flags, -1, "com.fenbenix.chevron.feature.pay.views.PayMethodNotSelectedPreview (PaymentMethodView.kt:265)")
      }
      PreviewSurface(null, `ComposableSingletons$PaymentMethodViewKt`.payMethodNotSelectedContent, restartComposer, 48, 1)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    // Registers a fresh copy so the preview can be recomposed later
    restartComposer.endRestartGroup()?.updateScope(PayMethodNotSelectedPreviewLambda(flags))
  }
}
