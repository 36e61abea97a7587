package com.fenbenix.common.utils

import android.os.Parcelable
import com.fenbenix.core.utils.GPayAddress
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GPayCardInfo(
    val cardNetwork: String,
    val cardDetails: String,
    val billingAddress: GPayAddress
) : Parcelable

typealias GPayData = com.fenbenix.core.utils.GPayData
