/*
 * Restarts PaymentAchInformationView by calling it again with the stored modifier, both state
 * flows and the defaults mask, plus flags adjusted from the stored changed value.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

internal class PaymentAchInformationViewLambda(
  val modifier: Modifier?,
  val primaryFlow: StateFlow<*>?,
  val secondaryFlow: StateFlow<*>?,
  val changed: Int,
  val defaults: Int
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changedParam: Int) {
    val flags = updateChangedFlags(changed or 1)
    PaymentAchInformationView(modifier, primaryFlow, secondaryFlow, composer, flags, defaults)
  }
}
