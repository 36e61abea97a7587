/*
 * Holds one product line of a receipt as an immutable parcelable value for Compose and Android
 * components.
 */
package com.fenbenix.chevron.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.fenbenix.chevron.fragment.ReceiptProductItemDetails
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class ReceiptProduct(
    val gallonPrice: Double?,
    val name: String,
    val quantity: Double,
    val sale: Double,
    val type: ProductType
) : Parcelable {
    /**
     * Passes every field through except itemType, which fromApi() turns into a ProductType;
     * gallonPrice is the only field that may be null.
     */
    constructor(beReceiptProductItemDetails: ReceiptProductItemDetails) : this(
        gallonPrice = beReceiptProductItemDetails.gallonPrice,
        name = beReceiptProductItemDetails.name,
        quantity = beReceiptProductItemDetails.quantity,
        sale = beReceiptProductItemDetails.sale,
        type = beReceiptProductItemDetails.itemType.fromApi()
    )
}
