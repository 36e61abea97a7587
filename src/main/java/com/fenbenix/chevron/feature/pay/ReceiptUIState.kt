/*
 * Bundles an optional receipt, a loyalty provider, a live loyalty-enabled flag and two flags about
 * how the receipt view was opened.
 */
package com.fenbenix.chevron.feature.pay

import com.google.errorprone.annotations.Immutable
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.Receipt
import kotlinx.coroutines.flow.StateFlow

/**
 * The receipt may be null, and the loyalty flag can change through its StateFlow while this object
 * stays the same.
 */
@Immutable
data class ReceiptUIState(
    val receipt: Receipt?,
    val loyaltyProvider: LoyaltyProvider,

    val isLoyaltyEnabledFlow: StateFlow<Boolean>,

    val isModal: Boolean,
    val isOpenedFromPush: Boolean
)
