/*
 * Parcelable store record holding location, identifiers, address, brand, phone, distance and a
 * reassignable feature set, from which two flags are derived.
 */
package com.fenbenix.chevron.common

import android.os.Parcelable
import com.fenbenix.chevron.model.Address
import com.fenbenix.chevron.model.Brand
import com.fenbenix.common.utils.LatLng
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Store(
        val latLng: LatLng,
        val id: String,
        val checkinLocationId: String,
        val address: Address,
        val brand: Brand,
        val phone: String,
        val distance: Double,
        var features: StoreFeatures) : Parcelable {

    /**
     * Reads the current features each time, so reassigning features changes this result.
     */
    val isMobilePay: Boolean
        get() = features.mobilePay
    val isTexaco: Boolean
        get() = brand == Brand.TEXACO
}
