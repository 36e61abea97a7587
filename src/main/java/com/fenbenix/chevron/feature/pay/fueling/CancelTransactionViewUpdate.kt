/*
 * Restart lambda that calls CancelTransactionView again with its captured modifier and callback.
 * Only the second argument gets bit 1 set through updateChangedFlags; the last flag word passes
 * unchanged.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class CancelTransactionViewUpdate(
  private val modifier: Modifier,
  private val changed: Int,
  private val onInteraction: (FuelingProcessInteraction) -> Unit,
  private val changed1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        CancelTransactionView(modifier, updateChangedFlags(changed or 1), onInteraction, composer, changed1)
    }

}
