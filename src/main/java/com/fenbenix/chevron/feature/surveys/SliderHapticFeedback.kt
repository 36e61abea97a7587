/*
 * Adapts a view into a no-argument callback that plays CONFIRM haptic feedback on it each call.
 */
package com.fenbenix.chevron.feature.surveys

import android.view.HapticFeedbackConstants.CONFIRM
import android.view.View

private class SliderHapticFeedback(private val view: View) : () -> Unit {
  override fun invoke() {
    view.performHapticFeedback(CONFIRM)
  }
}
