/*
 * Holds how a receipt was paid as a parcelable value, built directly or from a
 * ReceiptPaymentDetails.
 */
package com.fenbenix.chevron.model

import android.os.Parcelable
import com.fenbenix.chevron.fragment.ReceiptPaymentDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReceiptPayment(
    val paymentMethod: String,
    val paymentMethodDetails: String,
    val type: PayMethodType
) : Parcelable {
    /**
     * Takes both strings as they are and turns the details' type into a PayMethodType with
     * fromApi().
     */
    constructor(beReceiptPaymentDetails: ReceiptPaymentDetails) : this(
        paymentMethod = beReceiptPaymentDetails.paymentMethod,
        paymentMethodDetails = beReceiptPaymentDetails.paymentMethodDetails,
        type = beReceiptPaymentDetails.type.fromApi(),
    )
}
