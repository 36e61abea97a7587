/*
 * Holds a payment method's type, description, card info and tokenization data, serializable with
 * kotlinx.serialization and passable in Android parcels.
 */
package com.fenbenix.common.utils

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GPayMethodData(
    val type: String,
    val description: String,
    val info: GPayCardInfo,
    val tokenizationData: GPayTokenizationData
) : Parcelable
