/*
 * Defines four ColumnScope content blocks that render GroceryRewardsView with a no-op
 * openLoginApp. Together they cover every pairing of a null or non-null RewardsAccount with left
 * or right account alignment.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.RewardsAccount

/**
 * Null account with left alignment, which is the baseline case.
 */
internal val lambda1_PreviewGroceryRewardsViewNoneUnused: @Composable ColumnScope.() -> Unit = {
  GroceryRewardsView(
    rewardsAccount = null,
    alignAccountRight = false,
    openLoginApp = {},
  )
}

/**
 * Same null account as above, so only the right-alignment flag differs.
 */
internal val lambda2_PreviewGroceryRewardsViewUnusedRightAlignedNoAmount: @Composable ColumnScope.() -> Unit = {
  GroceryRewardsView(
    rewardsAccount = null,
    alignAccountRight = true,
    openLoginApp = {},
  )
}

/**
 * A non-null account with left alignment exercises the branch that has account data.
 */
internal val lambda3_PreviewGroceryRewardsViewOneLeftAlignedUnusedAmount: @Composable ColumnScope.() -> Unit = {
  GroceryRewardsView(
    rewardsAccount = RewardsAccount(accountNumber = ""),
    alignAccountRight = false,
    openLoginApp = {},
  )
}

/**
 * Non-null account with right alignment completes the four combinations.
 */
internal val lambda4_PreviewGroceryRewardsViewOneRightAlignedEWithNumber: @Composable ColumnScope.() -> Unit = {
  GroceryRewardsView(
    rewardsAccount = RewardsAccount(accountNumber = ""),
    alignAccountRight = true,
    openLoginApp = {},
  )
}
