package com.fenbenix.common.utils

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GPayTokenizationData(
    val type: String,
    val token: String
) : Parcelable
