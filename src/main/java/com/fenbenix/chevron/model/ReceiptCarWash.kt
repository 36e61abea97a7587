/*
 * Holds a receipt's car wash entry as an immutable parcelable value that can be passed between
 * Android components.
 */
package com.fenbenix.chevron.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.fenbenix.chevron.fragment.ReceiptCarWashDetails
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class ReceiptCarWash(
    val code: String,
    val name: String,
    val price: Double
) : Parcelable {
    /**
     * Builds the entry from a ReceiptCarWashDetails, taking code, name and price unchanged.
     */
    constructor(beReceiptCarWashDetails: ReceiptCarWashDetails) : this(
        code = beReceiptCarWashDetails.code,
        name = beReceiptCarWashDetails.name,
        price = beReceiptCarWashDetails.price
    )
}
