/*
 * Stores rewards and changed flags so that invoking this object repeats a
 * RewardsProgressSectionView call.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenbenix.chevron.model.Rewards

private class RewardsProgressSectionViewLambda(
  private val rewards: Rewards,
  private val changed: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, ignored: Int) {
    // The caller's Int is unused; the stored flags with their lowest bit set are used instead.
    RewardsProgressSectionView(rewards, composer, updateChangedFlags(changed or 1))
  }
}
