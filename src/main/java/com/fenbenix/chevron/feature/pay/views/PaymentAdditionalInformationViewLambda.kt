/*
 * Recomposes PaymentAdditionalInformationView by calling it with the stored modifier, formatter
 * and defaults mask, plus flags from the stored changed value with its lowest bit set.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fenbenix.utils.binding.StringFormatter

internal class PaymentAdditionalInformationViewLambda(
  val modifier: Modifier?,
  val formatter: StringFormatter?,
  val changed: Int,
  val defaults: Int
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changedParam: Int) {
    val flags = updateChangedFlags(changed or 1)
    PaymentAdditionalInformationView(modifier, formatter, composer, flags, defaults)
  }
}
