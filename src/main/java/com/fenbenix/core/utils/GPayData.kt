package com.fenbenix.core.utils

import android.os.Parcelable
import com.fenbenix.common.utils.GPayMethodData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The Google Pay PaymentData JSON, as Gson reads it.
 */
@Serializable
@Parcelize
data class GPayData(
    val apiVersion: Int,
    val apiVersionMinor: Int,
    val paymentMethodData: GPayMethodData
) : Parcelable
