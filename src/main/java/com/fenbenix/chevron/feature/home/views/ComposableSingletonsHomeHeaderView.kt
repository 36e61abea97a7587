/*
 * Defines two fixed-input preview lambdas for HomeHeaderContent. Each is a composable extension on
 * ColumnScope, so it can only be invoked from inside a column scope. All callbacks are no-ops. The
 * cart count is a MutableStateFlow seeded with a constant that nothing here ever updates, so the
 * badge stays at that value.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.LoyaltyMemberState
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.Rewards
import com.fenbenix.chevron.utils.compose.previewStateOf
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Preview content for the home header, rendered inside `BrandedPreviewsColumn`.
 */
val homeHeaderPreview1: @Composable (ColumnScope.() -> Unit) = {
        HomeHeaderContent(
            firstName = "John",
            isLoggedIn = true,
            showChevron = true,
            rewardsContract = previewStateOf(
                Rewards(
                    LoyaltyProvider.OC,
                    500,
                    emptyList(),
                    LoyaltyMemberState.OK,
                    null,
                )
            ),
            cartItemCount = MutableStateFlow(5),
            avatarItems = previewStateOf(emptyList()),
            onLoyaltyTap = { },
        )
    }

/**
 * Logged-out case: empty first name, chevron hidden, null passed through previewStateOf for the
 * rewards, and a cart count of 0. The first preview instead uses a Rewards with 500 and
 * LoyaltyMemberState.OK, and a count of 5.
 */
val homeHeaderPreview2: @Composable (ColumnScope.() -> Unit) = {
        HomeHeaderContent(
            firstName = "",
            isLoggedIn = false,
            showChevron = false,
            rewardsContract = previewStateOf(null),
            cartItemCount = MutableStateFlow(0),
            avatarItems = previewStateOf(emptyList()),
            onLoyaltyTap = { },
        )
    }
