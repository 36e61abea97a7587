/*
 * Holds fixed composable lambdas that render pay-screen views with hard-coded sample data. Each
 * lambda sits in a singleton object's field, so every reader gets the same instance. The loyalty
 * object feeds DT and OC sample states into the burn and earn views. The other two objects cover
 * the no-rewards warning and the screen header.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.LoyaltyState
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.rememberPumpNumber

// Preview contents shown inside BrandedPreviewsColumn.
object `ComposableSingletons$LoyaltyViewsKt` {
  /**
   * Uses the same DT state as lambda-2; only the pay origin differs, giving pay-at-pump and
   * pay-inside variants.
   */
  @JvmField
  val `lambda-1`: @Composable ColumnScope.() -> Unit = {
    LoyaltyBurnDtView(Modifier, LoyaltyState(100, 150, 3, 1, LoyaltyProvider.DT),
        PayOrigin.PAY_AT_PUMP)
  }

  @JvmField
  val `lambda-2`: @Composable ColumnScope.() -> Unit = {
    LoyaltyBurnDtView(Modifier, LoyaltyState(100, 150, 3, 1, LoyaltyProvider.DT),
        PayOrigin.PAY_INSIDE)
  }

  /**
   * Differs from lambda-4 by swapping the second and third state values and flipping the boolean;
   * the empty lambda is a no-op callback.
   */
  @JvmField
  val `lambda-3`: @Composable ColumnScope.() -> Unit = {
    LoyaltyBurnOcView(Modifier, LoyaltyState(100, 0, 100, 1, LoyaltyProvider.OC),
        false, {
    })
  }

  @JvmField
  val `lambda-4`: @Composable ColumnScope.() -> Unit = {
    LoyaltyBurnOcView(Modifier, LoyaltyState(100, 100, 0, 1, LoyaltyProvider.OC),
        true, {
    })
  }

  @JvmField
  val `lambda-5`: @Composable ColumnScope.() -> Unit = {
    LoyaltySimpleEarnView(Modifier, LoyaltyState(0, 0, 3, 1, LoyaltyProvider.OC))
  }

  /**
   * Same state as lambda-5 except the fourth value is 2 rather than 1.
   */
  @JvmField
  val `lambda-6`: @Composable ColumnScope.() -> Unit = {
    LoyaltyMultiplierEarnView(Modifier, LoyaltyState(0, 0, 3, 2, LoyaltyProvider.OC))
  }
}

object `ComposableSingletons$NoRewardsWarningViewKt` {
  /**
   * The message is resolved from a string resource during composition, so it follows the current
   * locale.
   */
  @JvmField
  val `lambda-1`: @Composable ColumnScope.() -> Unit = {
    NoRewardsWarningView(Modifier, stringResource(R.string.oc_rewards_disabled))
  }
}

object `ComposableSingletons$PayScreenHeaderViewKt` {
  /**
   * Unlike the others, this lambda has no ColumnScope receiver. Its null content description
   * leaves the icon without an accessibility label.
   */
  @JvmField
  val `lambda-1`: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_arrow_back), null, Modifier, AppTheme.colors.onSurface)
  }

  /**
   * Pump number 5 goes through rememberPumpNumber. Title and subtitle are literal placeholders,
   * and the trailing callback does nothing.
   */
  @JvmField
  val `lambda-2`: @Composable ColumnScope.() -> Unit = {
    PayScreenHeaderView(Modifier, rememberPumpNumber(5), "Title", "Subtitle",
        {
    })
  }
}
