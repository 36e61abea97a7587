/*
 * Builds the begin-fueling screen inside a given ConstraintLayoutScope. A looping Lottie loader
 * sits at the center, with the pump image above it, the instruction below it, an activity-count
 * line under the instruction and an optional cancel view at the bottom. Sibling constraint objects
 * place each element, countFlow supplies the count, and onLayoutChanged fires when the scope's
 * helpers change.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenbenix.chevron.utils.compose.AppTheme
import kotlinx.coroutines.flow.StateFlow

internal class BeginFuelingViewContent(
  private val scope: ConstraintLayoutScope,
  private val onLayoutChanged: () -> Unit,
  private val beginFueling: FuelingPage.BeginFueling,
  private val countFlow: StateFlow<Int>,
  private val onClick: (Any?) -> Unit
) {
  @Composable
  operator fun invoke() {
    // Read before reset, so the check after the block compares against the helpers as they stood
    // before this pass.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()

    with(scope) {
      // All five refs are created on each pass, even when cancel stays unused because showCancel
      // is false.
      val (title, lottie, instruction, activities, cancel) = createRefs()

      val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
      LottieAnimation(
        composition = composition,
        modifier = Modifier
          .constrainAs(lottie, FillParentConstraint)
          .size(64.dp),
        iterations = LottieConstants.IterateForever
      )

      PumpImageView(
        modifier = Modifier.constrainAs(title, remember(lottie) { AboveLottieConstraint(lottie) }),
        resId = R.drawable.gradient_text,
        pumpText = beginFueling.pumpNumber
      )

      Text(
        modifier = Modifier.constrainAs(instruction, remember(lottie) { BelowLottieConstraint(lottie) }),
        text = stringResource(R.string.instruction),
        color = AppTheme.colors.primary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.headline
      )

      val activityCount by countFlow.collectAsStateWithLifecycle()
      Text(
        modifier = Modifier.constrainAs(activities, remember(instruction) { BelowTitleConstraint(instruction) }),
        text = if (activityCount > 0) {
          stringResource(R.string.activity_count, activityCount)
        } else {
          stringResource(R.string.activity_zero)
        },
        color = AppTheme.colors.secondary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.caption
      )

      if (beginFueling.showCancel) {
        CancelTransactionView(
          onClick = onClick,
          modifier = Modifier
            .navigationBarsPadding()
            .constrainAs(cancel, BottomConstraint)
        )
      }
    }

    // Helpers changed during this pass, so the layout has to be measured again.
    if (scope.helpersHashCode != helpersHashCode) {
      onLayoutChanged()
    }
  }
}
