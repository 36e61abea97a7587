/*
 * Pairs a geocoded Address with a selection callback and caches its first address line.
 */
package com.fenbenix.chevron.feature.storelocator

import android.location.Address

class AddressItem(@JvmField val address: Address, @JvmField val select: (Address) -> Unit) {

    @JvmField val addressLine: String = address.getAddressLine(0).orEmpty()
}
