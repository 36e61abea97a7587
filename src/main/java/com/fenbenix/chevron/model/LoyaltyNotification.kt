/*
 * Loyalty notification model that is both serializable and parcelable, and can be built from the
 * backend fragment of the same name plus an offer type.
 */
package com.fenbenix.chevron.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LoyaltyNotification(
    val type : BonusOfferType,
    val descriptions: List<String>,
    val points: Int?,
    val subtext: String,
    val title: String
): Parcelable {
    /**
     * Copies each field from the fragment; the type is not taken from it and must be passed
     * separately.
     */
    constructor(type: BonusOfferType, beLoyaltyNotification: com.fenbenix.chevron.fragment.LoyaltyNotification) : this(
        type,
        beLoyaltyNotification.descriptions,
        beLoyaltyNotification.points,
        beLoyaltyNotification.subtext,
        beLoyaltyNotification.title
    )
}
