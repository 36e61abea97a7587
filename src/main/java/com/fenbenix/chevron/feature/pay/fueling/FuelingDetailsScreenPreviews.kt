/*
 * Supplies fixed-input composable lambdas, run in a ColumnScope, that render the fueling details
 * footer as not loading, loading and with loyalty data, plus the car wash view with a default
 * CarWash.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.LoyaltyState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state flow is created inside the lambda and no other code holds it, so its value never
 * changes; the empty trailing lambda makes the footer's callback do nothing.
 */
val detailsPreviewNotLoading: @Composable ColumnScope. () -> Unit
    @Composable get() = {
        FooterView(isLoading = MutableStateFlow(false), loyalty = null) {}
    }

val detailsPreviewLoading: @Composable ColumnScope. () -> Unit
    @Composable get() = {
        FooterView(isLoading = MutableStateFlow(true), loyalty = null) {}
    }

val detailsPreviewWithLoyalty: @Composable ColumnScope. () -> Unit
    /**
     * LoyaltyState takes its values by position, so this order must match its constructor.
     */
    @Composable get() = {
        FooterView(
            isLoading = MutableStateFlow(false),
            loyalty = LoyaltyState(
                100,
                0,
                20,
                1,
                LoyaltyProvider.OC
            )
        ) {}
    }

val carWashDetailsPreview: @Composable ColumnScope. () -> Unit
    @Composable get() = {
        CarWashView(carWash = CarWash()) {}
    }
