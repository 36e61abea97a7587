/*
 * Holds one receipt entry as an immutable, parcelable value and builds it from the backend
 * ReceiptSummary fragment, replacing missing backend fields with defaults.
 */
package com.fenbenix.chevron.model

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import com.fenbenix.chevron.fragment.ReceiptSummary as BEReceiptSummary

import java.util.Date

import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class ReceiptSummary(
    val activityId: String?,
    val date: Date,
    val description: String,
    val imageUrl: String,
    val title: String,
    val detailsTitle: String,
    val detailsSubtext: String,
    val points: Int?,
    val burnedPoints: Int?,
    val totalSale: Double,
    val transactionId: String,
    val type: ReceiptType
) : Parcelable {

    /**
     * Missing strings become empty, a missing date becomes Date(0) and a missing totalSale becomes
     * 0.0, so only points and burnedPoints can stay null; activityId is always non-null here
     * although its field allows null.
     */
    constructor(beReceiptSummary: BEReceiptSummary) : this(
        beReceiptSummary.activityId ?: "",
        beReceiptSummary.date ?: Date(0),
        beReceiptSummary.description ?: "",
        beReceiptSummary.imageUrl ?: "",
        beReceiptSummary.title ?: "",
        beReceiptSummary.detailsTitle ?: "",
        beReceiptSummary.detailsSubtext ?: "",
        beReceiptSummary.points?.toInt(),
        beReceiptSummary.burnedPoints?.toInt(),
        beReceiptSummary.totalSale ?: 0.0,
        beReceiptSummary.transactionId ?: "",
        beReceiptSummary.type.fromApi()
    )

    companion object {
        // Fixed instance with every field set, including both point counts.
        val STUB = ReceiptSummary(
            "902b398e-af95-45ab-8e6a-126905e2d50b",
            Date(1_546_300_800_001),
            "Purchase",
            "https://google.com",
            "title",
            "detailsTitle",
            "detailsSubtext",
            5,
            5,
            5.2,
            "transactionId",
            ReceiptType.PURCHASE
        )
    }
}
