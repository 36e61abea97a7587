/*
 * Immutable user snapshot that kotlinx.serialization can encode and that Android can pass as a
 * Parcelable.
 */
package com.fenbenix.chevron.wear

import android.os.Parcelable
import com.fenbenix.chevron.model.LoyaltyState
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only loyaltyState has a default, so input may omit it when decoding, but every other property
 * must be present.
 */
@Serializable
@Parcelize
data class User(
    val defaultPayMethod: PayMethod?,
    val hasValidPayMethods: Boolean,
    val hasRewards: Boolean,
    val config: Config,
    val userId: String,
    val loyaltyState: LoyaltyState? = null
): Parcelable
