/*
 * Builds the home-screen rewards card: a progress line with step markers, plus bottom banners
 * about the member's next or top fuel discount or their active rollback voucher. HomeRewardsView
 * shows nothing unless a loyalty provider is set and there are at least four steps, then hands the
 * card body to HomeRewardsViewCardContent. RewardsProgressSectionView passes points, steps and an
 * active flag into ProgressLineView. ProgressLineView prepares a thumb bitmap and step labels
 * during composition, then hands drawing to ProgressLineDrawLambda inside a Canvas. The bottom
 * sections pick their wording by comparing points against step thresholds and checking the
 * voucher's purchase state.
 */
package com.fenbenix.chevron.feature.home.views

import kotlin.jvm.internal.Ref
import com.fenbenix.chevron.feature.home.HomeInteractions
import android.graphics.Bitmap
import android.graphics.Canvas as AndroidCanvas
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.LoyaltyMemberState
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.Rewards
import com.fenbenix.chevron.model.RewardsStep
import com.fenbenix.chevron.model.regularSteps
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.toBold
import com.fenbenix.chevron.utils.compose.whiteBackgroundCard
import com.fenbenix.chevron.utils.compose.defaultCardElevation
import com.fenbenix.chevron.utils.compose.filledContainer
import com.fenbenix.chevron.utils.compose.contentPadding
import com.fenbenix.chevron.utils.compose.moneyPerGallonOff
import com.fenbenix.chevron.utils.compose.borderedContainer
import java.text.NumberFormat
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Sizes in dp for the progress line's thumb, label offset, step dot radius, step spacing and edge
 * padding.
 */
val ProgressLineThumbSize = 28.dp
val ProgressLineLabelOffset = 22.dp
val ProgressLineStepRadius = 6.dp
val ProgressLineStepSpacing = 8.dp
val ProgressLineEdgePadding = 16.dp

/**
 * Centers the progress line in a fixed 90dp column. The line is drawn as active only when
 * memberState is OK; in any other state its step markers take the track color.
 */
@Composable
fun RewardsProgressSectionView(rewards: Rewards) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .height(90.dp),
    verticalArrangement = Arrangement.Center
  ) {
    // Converts the steps to the ImmutableList type that ProgressLineView's parameter requires.
    ProgressLineView(
      pts = rewards.pts,
      steps = rewards.steps.toImmutableList(),
      isActive = rewards.memberState == LoyaltyMemberState.OK,
    )
  }
}

/**
 * Chooses one of three layouts: a top-tier message, a regular-step progress message, or a warning
 * when memberState is not OK.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RewardsDTBottomSectionView(modifier: Modifier = Modifier, rewards: Rewards) {
  Column(
    modifier = modifier.fillMaxWidth().contentPadding().filledContainer(AppTheme.colors.surface),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    if (rewards.memberState == LoyaltyMemberState.OK) {
      // Sorted ascending by pts, so last() is the highest threshold whatever order the steps
      // arrive in.
      val sortedSteps = rewards.steps.sortedBy { it.pts }
      
      // Needs more than four steps and pts at or above the highest one. Example: steps 100, 250,
      // 500, 1000, 2000 with pts 2000 gives the top-tier row. With exactly four steps this branch
      // never runs, even at maximum points. The size check runs first, so last() is never called
      // on an empty list.
      if (sortedSteps.size > 4 && rewards.pts >= sortedSteps.last().pts) {
        // Highest step reached
        val finalStep = sortedSteps.last()
        FlowRow(
          verticalArrangement = Arrangement.Center,
          horizontalArrangement = Arrangement.Center
        ) {
          // The row reads: prefix text, fuel icon with the final step's per-gallon discount, then
          // suffix text. FlowRow lets it wrap onto more lines on narrow screens.
          Text(
            text = stringResource(R.string.rewards_top_tier_now_get),
            style = AppTheme.typography.body.toBold(),
            color = AppTheme.colors.primaryText,
            modifier = Modifier
              .padding(end = 4.dp)
              .align(Alignment.CenterVertically)
          )
          
          // Fuel icon + amount
          Row(
            verticalAlignment = Alignment.CenterVertically
          ) {
            Icon(
              painter = painterResource(id = R.drawable.ic_fuel),
              contentDescription = null,
              modifier = Modifier
                .padding(end = 2.dp),
              tint = AppTheme.colors.secondaryText
            )
            Text(
              text = moneyPerGallonOff(finalStep.centsPerGallon),
              style = AppTheme.typography.body,
              color = AppTheme.colors.secondaryText,
              modifier = Modifier.padding(end = 4.dp)
            )
          }
          
          Text(
            text = stringResource(R.string.rewards_top_tier_suffix),
            style = AppTheme.typography.body.toBold(),
            color = AppTheme.colors.primaryText,
            modifier = Modifier.align(Alignment.CenterVertically)
          )
        }
      } else {
        // These are defaults that the branches below overwrite. text1 is drawn with the waypoint
        // icon only when non-empty, and text4 is drawn as trailing text only when non-empty.
        var text1 = stringResource(R.string.member_rewards_now_get)
        var text2 = stringResource(R.string.chevron_blend)
        var text3 = stringResource(R.string.member_rewards_less_for)
        var text4 = stringResource(R.string.pre_renewal_price)
        // The thresholds below index this list with last() and [0], so it must not be empty for a
        // member with points.
        val regularSteps = rewards.steps.regularSteps()
        
        // Declared without a value; each branch below assigns it exactly once.
        val showDollarIcon: Boolean
        
        // With zero points, this shows the same generic promo as the defaults, with no fuel icon
        // because text3 is plain wording, not an amount.
        if (rewards.pts == 0) {
          showDollarIcon = false
          text1 = stringResource(R.string.member_rewards_now_get)
          text2 = stringResource(R.string.chevron_blend)
          text3 = stringResource(R.string.member_rewards_less_for)
          text4 = stringResource(R.string.pre_renewal_price)
        } else if (rewards.pts >= regularSteps.last().pts) {
          text2 = stringResource(R.string.rewards_last_step_now_get)
          text3 = moneyPerGallonOff(regularSteps.last().centsPerGallon)
          text4 = stringResource(R.string.rewards_last_step_suffix)
          text1 = ""
          showDollarIcon = true
        } else if (rewards.pts >= regularSteps[0].pts) {
          text2 = stringResource(R.string.rewards_next_step_prefix)
          // Find the highest step reached and show the points left to the next one
          for (index in regularSteps.lastIndex downTo 0) {
            if (rewards.pts >= regularSteps[index].pts) {
              val nextStep = regularSteps[index + 1]
              text1 = stringResource(
                R.string.rewards_points_to_next_step,
                NumberFormat.getNumberInstance(Locale.US).format(nextStep.pts - rewards.pts)
              )
              text3 = moneyPerGallonOff(nextStep.centsPerGallon)
              break
            }
          }
          showDollarIcon = true
          text4 = ""
        } else {
          text2 = stringResource(R.string.rewards_next_step_prefix)
          text1 = stringResource(
            R.string.rewards_points_to_next_step,
            NumberFormat.getNumberInstance(Locale.US).format(regularSteps[0].pts - rewards.pts)
          )
          text3 = moneyPerGallonOff(regularSteps[0].centsPerGallon)
          text4 = ""
          showDollarIcon = true
        }
        
        // Display order is the waypoint text, bold main text, fuel icon with amount, then trailing
        // text. Empty pieces are skipped.
        FlowRow(
          verticalArrangement = Arrangement.Center,
          horizontalArrangement = Arrangement.Center
        ) {
          if (text1.isNotEmpty()) {
            Row(
              verticalAlignment = Alignment.CenterVertically
            ) {
              Icon(
                painter = painterResource(id = R.drawable.ic_waypoint),
                contentDescription = null,
                tint = AppTheme.colors.highlight
              )
              Text(
                text = text1,
                style = AppTheme.typography.body,
                color = AppTheme.colors.highlight,
                modifier = Modifier.padding(end = 4.dp)
              )
            }
          }
          
          // Main text
          Text(
            text = text2,
            style = AppTheme.typography.body.toBold(),
            color = AppTheme.colors.primaryText,
            modifier = Modifier
              .padding(end = 4.dp)
              .align(Alignment.CenterVertically)
          )
          
          // Fuel icon + price
          Row(
            modifier = Modifier
              .align(Alignment.CenterVertically),
            verticalAlignment = Alignment.CenterVertically
          ) {
            // The icon appears only when text3 is a money amount; the zero-points branch turns it
            // off.
            if (showDollarIcon) {
              Icon(
                painter = painterResource(id = R.drawable.ic_fuel),
                contentDescription = null,
                modifier = Modifier
                  .padding(end = 2.dp),
                tint = AppTheme.colors.secondaryText
              )
            }
            Text(
              text = text3,
              style = AppTheme.typography.body,
              color = AppTheme.colors.secondaryText,
              modifier = Modifier.padding(end = 4.dp)
            )
          }
          
          // Trailing text
          if (text4.isNotEmpty()) {
            Text(
              text = text4,
              style = AppTheme.typography.body.toBold(),
              color = AppTheme.colors.primaryText,
              modifier = Modifier.align(Alignment.CenterVertically)
            )
          }
        }
      }
    } else {
      // A member whose state is not OK sees only a warning row with the voucher purchase prompt.
      Row(
        verticalAlignment = Alignment.CenterVertically
      ) {
        Icon(
          painter = painterResource(id = R.drawable.ic_warning),
          contentDescription = null,
          tint = AppTheme.colors.highlight
        )
        Text(
          text = stringResource(R.string.ocb_voucher_required_purchase_cta),
          style = AppTheme.typography.body.toBold(),
          color = AppTheme.colors.highlight,
          modifier = Modifier.padding(end = 4.dp)
        )
      }
    }
  }
}

/**
 * A purchased rollback voucher shows its active discount in a bordered row. A null or unpurchased
 * voucher falls back to the generic four-part promo.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RewardsOCBottomSectionView(modifier: Modifier = Modifier, rewards: Rewards) {
  val fuelRollbackVoucher = rewards.fuelRollbackVoucher
  
  if (fuelRollbackVoucher != null && fuelRollbackVoucher.isPurchased) {
    Row(
      modifier = modifier.fillMaxWidth()
        .borderedContainer(AppTheme.colors.border)
        .filledContainer(AppTheme.colors.surface),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Icon(
        painter = painterResource(id = R.drawable.ic_fuel),
        contentDescription = null,
        modifier = Modifier.padding(end = 2.dp),
        tint = AppTheme.colors.accent
      )
      val discount = fuelRollbackVoucher.activeDiscount
      // Amounts of 100 or more are divided by 100 for the dollar string, so 150 becomes 1.5.
      // Smaller amounts go to the cent string as they are, so 25 becomes 25.0.
      val discountText = if (discount >= 100) {
        stringResource(R.string.status_card_active_ocb_voucher_dollar_off, discount.toFloat() / 100)
      } else {
        stringResource(R.string.status_card_active_ocb_voucher_cent_off, discount.toFloat())
      }
      Text(
        text = discountText,
        style = AppTheme.typography.body.toBold(),
        color = AppTheme.colors.accent,
        modifier = Modifier.padding(end = 4.dp)
      )
      Text(
        text = stringResource(R.string.status_card_active_ocb_voucher_on_participating),
        style = AppTheme.typography.body.toBold(),
        color = AppTheme.colors.primaryText
      )
    }
  } else {
    // Uses the same wording as the zero-points case of the other bottom section, always with the
    // waypoint icon.
    FlowRow(
      modifier = modifier.fillMaxWidth().contentPadding().filledContainer(AppTheme.colors.surface),
      verticalArrangement = Arrangement.Center,
      horizontalArrangement = Arrangement.Center
    ) {
      Row(
        verticalAlignment = Alignment.CenterVertically
      ) {
        Icon(
          painter = painterResource(id = R.drawable.ic_waypoint),
          contentDescription = null,
          tint = AppTheme.colors.highlight
        )
        Text(
          text = stringResource(R.string.member_rewards_now_get),
          style = AppTheme.typography.body,
          color = AppTheme.colors.highlight,
          modifier = Modifier.padding(end = 4.dp)
        )
      }
      Text(
        text = stringResource(R.string.chevron_blend),
        style = AppTheme.typography.body.toBold(),
        color = AppTheme.colors.primaryText,
        modifier = Modifier.padding(end = 4.dp)
      )
      Text(
        text = stringResource(R.string.member_rewards_less_for),
        style = AppTheme.typography.body,
        color = AppTheme.colors.secondaryText,
        modifier = Modifier.padding(end = 4.dp)
      )
      Text(
        text = stringResource(R.string.pre_renewal_price),
        style = AppTheme.typography.body.toBold(),
        color = AppTheme.colors.primaryText
      )
    }
  }
}

/**
 * Shows nothing when the provider is NONE or there are fewer than four steps. Otherwise it wraps
 * the card content in a rounded 8dp card with 16dp side padding.
 */
@Composable
fun HomeRewardsView(
    modifier: Modifier = Modifier,
    uiState: Rewards,
    onInteraction: (HomeInteractions) -> Unit = {}
) {
  if (uiState.loyaltyProvider == LoyaltyProvider.NONE || uiState.steps.size < 4) return
  Card(
      modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
      shape = RoundedCornerShape(8.dp),
      colors = whiteBackgroundCard(),
      elevation = defaultCardElevation(),
      content = HomeRewardsViewCardContent(modifier, uiState, onInteraction))
}

/**
 * Draws the points track with step markers, labels and a thumb. Only the regularSteps subset of
 * the given steps is drawn.
 */
@Composable
fun ProgressLineView(
  modifier: Modifier = Modifier,
  pts: Int,
  steps: ImmutableList<RewardsStep>,
  isActive: Boolean
) {
  val regularSteps = steps.regularSteps()

  // A 4dp-high track; RoundedCornerShape(50) means 50 percent corners, which gives pill-shaped
  // ends.
  Row(
    modifier = modifier
      .height(4.dp)
      .background(
        color= AppTheme.colors.progressTrack,
        shape = RoundedCornerShape(50)
      ),
    horizontalArrangement = Arrangement.Start
  ) {
    // Rasterizes the thumb drawable at its intrinsic size on every recomposition. If the drawable
    // cannot be loaded, null is passed to the drawing code.
    var thumbBitmap: ImageBitmap? = null
    val drawable = ResourcesCompat.getDrawable(
      LocalContext.current.resources,
      R.drawable.progress_thumb,
      LocalContext.current.theme
    )
    if (drawable != null) {
      val bmp = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
      val canvas = AndroidCanvas(bmp)
      // The bounds must match the bitmap size, or the drawable would draw with empty bounds and
      // leave the bitmap blank.
      drawable.setBounds(0, 0, canvas.width, canvas.height)
      drawable.draw(canvas)
      thumbBitmap = bmp.asImageBitmap()
    }

    // Both progress colors are the track color. Only the step colors switch to accent colors, and
    // only while isActive is true.
    val primaryProgress = AppTheme.colors.progressTrack
    val secondaryProgress = AppTheme.colors.progressTrack
    val primaryStep = if (isActive) AppTheme.colors.accent else primaryProgress
    val secondaryStep = if (isActive) AppTheme.colors.accentSecondary else primaryProgress

    // Precompute step labels
    val stepDescriptors = regularSteps.map { step ->
      val topText = if (step.centsPerGallon >= 100) {
        stringResource(R.string.step_dollar_label, step.centsPerGallon.toFloat() / 100)
      } else {
        stringResource(R.string.step_cent_label, step.centsPerGallon.toFloat())
      }
      val bottomText = stringResource(
        R.string.step_points_label,
        NumberFormat.getNumberInstance(Locale.US).format(step.pts)
      )
      StepText(topText, bottomText)
    }

    // The Canvas fills the 4dp row. ProgressLineDrawLambda returns a function that is then applied
    // to this DrawScope, with the thumb bitmap passed in a Ref.ObjectRef holder.
    Canvas(modifier = Modifier.fillMaxSize()) {
      ProgressLineDrawLambda(
        pts,
        regularSteps,
        Ref.ObjectRef<ImageBitmap?>().apply { element = thumbBitmap },
        primaryProgress,
        secondaryProgress,
        primaryStep,
        secondaryStep,
        stepDescriptors
      )(this)
    }
  }
}
