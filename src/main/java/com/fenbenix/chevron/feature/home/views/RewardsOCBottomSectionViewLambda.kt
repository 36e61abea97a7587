/*
 * Stores the arguments of one RewardsOCBottomSectionView call, so invoking this object with a
 * Composer repeats that call with them.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fenbenix.chevron.model.Rewards

private class RewardsOCBottomSectionViewLambda(
  private val modifier: Modifier,
  private val rewards: Rewards,
  private val changed: Int,
  private val defaults: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, ignored: Int) {
    // The incoming Int is ignored; the stored changed flags get their lowest bit set before
    // updateChangedFlags, and defaults passes unchanged.
    RewardsOCBottomSectionView(modifier, rewards, composer, updateChangedFlags(changed or 1), defaults)
  }
}
