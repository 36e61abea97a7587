/*
 * Wear settings, parcelable for Android bundles and kotlinx-serializable; when loyaltyEnabled is
 * absent from decoded input, it defaults to false.
 */
package com.fenbenix.chevron.wear

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Config(
    val maxCheckinRadius: Long,
    val gPayGatewayMerchantId: String,
    val phoneAppWearApiVersion: Int,
    val loyaltyEnabled: Boolean = false,
) : Parcelable
