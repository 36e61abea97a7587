/*
 * Pairs chosen StoreFeature entries with a DistanceFilter in one Parcelize-generated Parcelable.
 */
package com.fenbenix.chevron.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreFilter(
    val features: List<StoreFeature>,
    val distance: DistanceFilter,
): Parcelable
