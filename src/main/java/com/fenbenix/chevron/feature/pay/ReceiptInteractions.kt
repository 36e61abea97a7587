/*
 * Receipt actions a when can match exhaustively: share or go back.
 */
package com.fenbenix.chevron.feature.pay

sealed interface ReceiptInteractions {
    data class ShareReceipt(val receipt: Nothing?) : ReceiptInteractions
    data object Back : ReceiptInteractions
}
