package com.fenbenix.chevron.feature.home.account.receipts

import androidx.annotation.DrawableRes
import com.fenbenix.chevron.model.ReceiptSummary

/**
 * A row of the receipts list: a receipt, or the month header put before the receipts of a month.
 */
sealed class ReceiptsItemBase {

    /** A receipt with its icon and display date; enabled when it has details to open. */
    data class ReceiptsItem(
        val summary: ReceiptSummary,
        @DrawableRes val iconRes: Int,
        val title: String,
        val enabled: Boolean,
    ) : ReceiptsItemBase()

    data class ReceiptsHeaderItem(val title: String) : ReceiptsItemBase()
}
