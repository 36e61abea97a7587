package com.fenbenix.chevron.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A discount the backend grants for paying with one kind of payment method.
 */
@Serializable
@Parcelize
data class PayMethodDiscount(
    val enabled: Boolean,
    val type: PayMethodType,
    val description: String,
) : Parcelable
