/*
 * Holds one store record from a GraphQL query as an Apollo fragment data class, with nested
 * classes for its address, its coordinates and its feature flags.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment
import com.fenbenix.chevron.type.Brand

/**
 * Fragment.Data lets Apollo return this as parsed fragment data; id, checkinLocationId and
 * distance are always present, while brand, phone, address, location and features may be null.
 */
data class Store(
    val id: String,
    val checkinLocationId: String,
    val brand: Brand?,
    val phone: String?,
    val address: Address?,
    val location: Location?,
    val features: Features?,
    val distance: Double
) : Fragment.Data {
    /**
     * Pairs the __typename with the top-level Address fragment it contains.
     */
    data class Address(
        val __typename: String,
        // Fully qualified: the top-level Address fragment, not this nested class
        val address: com.fenbenix.chevron.fragment.Address
    )

    /**
     * Coordinates are plain Doubles with no range check here.
     */
    data class Location(
        val latitude: Double,
        val longitude: Double
    )

    /**
     * Every flag is a non-null Boolean, so each feature is either offered or not.
     */
    data class Features(
        val rewards: Boolean,
        val restroom: Boolean,
        val extramile: Boolean,
        val mobilePayments: Boolean,
        val cstore: Boolean,
        val gasRewards: Boolean,
        val carwash: Boolean,
        val fullsvcarwash: Boolean,
        val charge: Boolean,
        val amazonLocker: Boolean,
        val diesel: Boolean,
        val deliver: Boolean,
        val renewdiesel: Boolean,
        val serviceBay: Boolean,
        val selfCheckout: Boolean,
        val cngas: Boolean,
        val propane: Boolean,
        val e85: Boolean,
        val hydrogen: Boolean,
        val payInside: Boolean
    )
}
