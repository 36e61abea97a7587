/*
 * Holds one receipt as an immutable, parcelable value and builds it from a ReceiptDetails API
 * fragment. The secondary constructor maps the fragment's nested parts into the model's own types
 * and fills in defaults where API values are null or blank.
 */
package com.fenbenix.chevron.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.fenbenix.chevron.fragment.ReceiptDetails
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor's properties, so each
 * property type must be parcelable. Immutable lets Compose skip recomposition when an equal
 * receipt is passed again.
 */
@Parcelize
@Immutable
data class Receipt(
    val transactionId: String,
    val activityId: String?,
    val address: Address,
    val carWash: ReceiptCarWash?,
    val cvxReward: Boolean,
    val date: Date,
    val giftCardBalance: String,
    val items: List<ReceiptProduct>?,
    val payment: ReceiptPayment?,
    val rawReceipt: String?,
    val rewardData: ReceiptReward?,
    val storeBrand: Brand,
    val tax: Double?,
    val totalSale: Double?,
    val type: ReceiptType,
    val payOrigin: PayOrigin,
) : Parcelable {
    /**
     * A null transactionId becomes "", a null date becomes Date(0), and a blank balance such as "
     * " becomes "N/A". A missing carWash, payment or reward fragment yields null, not an empty
     * object. Null items stay null, while an empty list maps to an empty list.
     */
    constructor(beReceiptDetails: ReceiptDetails) : this(
        transactionId = beReceiptDetails.transactionId ?: "",
        activityId = beReceiptDetails.activityId,
        address = beReceiptDetails.address.address.fromApi(),
        carWash = beReceiptDetails.carWash?.receiptCarWashDetails?.let { ReceiptCarWash(it) },
        cvxReward = beReceiptDetails.cvxReward,
        date = beReceiptDetails.date ?: Date(0),
        giftCardBalance = if (beReceiptDetails.giftCardBalance.isBlank()) "N/A" else beReceiptDetails.giftCardBalance,
        items = beReceiptDetails.items?.map { ReceiptProduct(it.receiptProductItemDetails) },
        payment = beReceiptDetails.paymentDetails?.receiptPaymentDetails?.let { ReceiptPayment(it) },
        rawReceipt = beReceiptDetails.rawReceipt,
        rewardData = beReceiptDetails.rewardData?.receiptRewardDetails?.let { ReceiptReward(it) },
        storeBrand = beReceiptDetails.storeBrand.fromApi(),
        tax = beReceiptDetails.tax,
        totalSale = beReceiptDetails.totalSale,
        type = beReceiptDetails.type.fromApi(),
        payOrigin = beReceiptDetails.payOrigin.fromApi(),
    )
}
