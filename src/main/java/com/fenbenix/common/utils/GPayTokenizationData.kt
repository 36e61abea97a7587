/*
 * Pairs a tokenization type with its token string, serializable and passable in Android parcels.
 */
package com.fenbenix.common.utils

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GPayTokenizationData(
    val type: String,
    val token: String
) : Parcelable
