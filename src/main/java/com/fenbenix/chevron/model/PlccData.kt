package com.fenbenix.chevron.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A Chevron card being linked: its type and last four digits, the backend's reference of the
 * linking, and the phones that a one-time code can go to.
 */
@Parcelize
data class PlccData(
    val cardType: PayMethodType,
    val last4Digits: String,
    val correlationId: String,
    val phoneNumbers: List<String>,
) : Parcelable
