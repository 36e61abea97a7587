package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Hands the [Measurer] to the layout's semantics as its design info provider.
 */
internal class DesignInfoSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
  /**
   * Each call overwrites the provider, so tooling reads design info from this measurer.
   */
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.designInfoProvider = measurer
  }

}
