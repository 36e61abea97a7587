/*
 * Holds one store's location, identity, contact details, brand and feature list as an immutable
 * value that can pass through both kotlinx serialization and Android parcels. The boolean flags
 * are computed once at construction from brand and features.
 */
package com.fenbenix.chevron.model

import android.os.Parcelable
import com.google.errorprone.annotations.Immutable
import com.fenbenix.core.utils.LatLng
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * equals, hashCode and copy use only the constructor properties, and copy calls the constructor,
 * so the flags are recomputed and always match.
 */
@Immutable
@Serializable
@Parcelize
data class Store(
    val latLng: LatLng,
    val id: String,
    val checkinLocationId: String,
    val address: Address,
    val brand: Brand,
    val phone: String,
    val distance: Double,
    val hasPayInside: Boolean = false,
    val features: List<StoreFeature>,
) : Parcelable {

    // Derived flags: serialized as optional fields, rebuilt from brand and features when parcelled
    @IgnoredOnParcel
    val isTexaco: Boolean = brand == Brand.TEXACO

    @IgnoredOnParcel
    val isMobilePay: Boolean = features.contains(StoreFeature.MOBILE_PAY)

    @IgnoredOnParcel
    val hasGroceryRewards: Boolean = features.contains(StoreFeature.GROCERY_REWARDS)

    @IgnoredOnParcel
    val hasChevTexRewards: Boolean = features.contains(StoreFeature.CHEV_TEX_REWARDS)

    companion object {
        // With empty features and a CHEVRON brand, every derived flag in this stub is false.
        val STUB = Store(
            latLng = LatLng.STUB,
            id = "1",
            checkinLocationId = "2",
            address = Address.STUB,
            brand = Brand.CHEVRON,
            phone = "+123456789",
            distance = 1000.0,
            hasPayInside = true,
            features = listOf(),
        )
    }
}
