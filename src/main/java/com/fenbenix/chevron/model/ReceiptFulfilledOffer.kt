/*
 * Describes a fulfilled receipt offer: its title text, times applied, points and offer type.
 */
package com.fenbenix.chevron.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReceiptFulfilledOffer(
    val title: String,
    val suffix: String,
    val timesApplied: Int,
    val points: Int,
    val type: ReceiptFulfilledOfferType
) : Parcelable
