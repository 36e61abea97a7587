/*
 * Four sample renderings of GroceryRewardsView, one for each pairing of the checked flag with a
 * null or non-null rewards account. Each check callback does nothing, so tapping never changes the
 * shown state.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.RewardsAccount

/**
 * Baseline case: unchecked with no account.
 */
private val groceryRewardsPreviewDefault: @Composable ColumnScope.() -> Unit get() = {
    GroceryRewardsView(
        checked = false,
        rewardsAccount = null,
        onCheckChanged = {},
    )
}

/**
 * Checked, still with no account.
 */
private val groceryRewardsPreviewChecked: @Composable ColumnScope.() -> Unit get() = {
    GroceryRewardsView(
        checked = true,
        rewardsAccount = null,
        onCheckChanged = {},
    )
}

/**
 * Supplies a non-null account whose barcode is empty, left unchecked.
 */
private val groceryRewardsPreviewAccount: @Composable ColumnScope.() -> Unit get() = {
    GroceryRewardsView(
        checked = false,
        rewardsAccount = RewardsAccount(
            barcode = "",
        ),
        onCheckChanged = {},
    )
}

/**
 * Checked with the same empty-barcode account.
 */
private val groceryRewardsPreviewCheckedAccount: @Composable ColumnScope.() -> Unit get() = {
    GroceryRewardsView(
        checked = true,
        rewardsAccount = RewardsAccount(
            barcode = "",
        ),
        onCheckChanged = {},
    )
}
