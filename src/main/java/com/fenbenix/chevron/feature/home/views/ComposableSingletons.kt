/*
 * Supplies fixed sample inputs to two home composables through stored lambdas with a ColumnScope
 * receiver, so a host column can call them. Each lambda builds every argument inline: literals,
 * values wrapped in Compose state by toComposeState, a MutableStateFlow for payment progress, and
 * callbacks that do nothing. The lambdas share no state and can be called in any order.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.model.LoyaltyMemberState
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.Rewards
import com.fenbenix.chevron.utils.compose.toComposeState
import kotlinx.coroutines.flow.MutableStateFlow

// Preview-only content lambdas, rendered inside BrandedPreviewsColumn.
internal object HomeHeaderViewPreviews {
    /**
     * Logged-in and loading case: rewards with balance 500 and no transactions, payment progress
     * at 5, and no recent orders.
     */
    internal val `headerLambda1`: @Composable ColumnScope.() -> Unit = @Composable {
        HomeHeaderView(
            name = "John",
            isLoggedIn = true,
            isLoading = true,
            rewards = Rewards(
                provider = LoyaltyProvider.OC,
                balance = 500,
                recentTransactions = emptyList(),
                memberState = LoyaltyMemberState.OK,
                null,
            ).toComposeState(),
            paymentProgress = MutableStateFlow(5),
            recentOrders = emptyList<Nothing>().toComposeState(),
            onProgramInput = { },
        )
    }

    /**
     * Logged-out, idle case with an empty name, null rewards state and progress at 0.
     */
    internal val `headerLambda2`: @Composable ColumnScope.() -> Unit = @Composable {
        HomeHeaderView(
            name = "",
            isLoggedIn = false,
            isLoading = false,
            rewards = null.toComposeState(),
            paymentProgress = MutableStateFlow(0),
            recentOrders = emptyList<Nothing>().toComposeState(),
            onProgramInput = { },
        )
    }
}

internal object HomeHowItWorksCardViewPreviews {
    internal val `howItWorksLambda1`: @Composable ColumnScope.() -> Unit = @Composable {
        // Both slide1 values stacked 8 dp apart, so one call shows both card variants.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            HomeHowItWorksCardView(slide1 = true, onAlreadyInstalled = { })
            HomeHowItWorksCardView(slide1 = false, onAlreadyInstalled = { })
        }
    }
}
