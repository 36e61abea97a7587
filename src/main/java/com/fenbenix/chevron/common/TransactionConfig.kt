/*
 * Parcelable transaction setting whose authWaitTime defaults to 1000.
 */
package com.fenbenix.chevron.common

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TransactionConfig(
        val authWaitTime: Long = 1000) : Parcelable
