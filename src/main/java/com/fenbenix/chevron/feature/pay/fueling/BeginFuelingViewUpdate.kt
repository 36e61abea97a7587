/*
 * Restart lambda that calls BeginFuelingView again with the captured modifier, page, state flow
 * and callback. Bit 1 is set in the first flag word through updateChangedFlags, and the second
 * word is passed on unchanged.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

internal class BeginFuelingViewUpdate(
  private val modifier: Modifier,
  private val fueling: FuelingPage.BeginFueling,
  private val flow: StateFlow<*>,
  private val onInteraction: (FuelingProcessInteraction) -> Unit,
  private val changed: Int,
  private val changed1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        BeginFuelingView(modifier, fueling, flow, onInteraction, composer, updateChangedFlags(changed or 1), changed1)
    }

}
