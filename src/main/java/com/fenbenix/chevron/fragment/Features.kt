/*
 * Holds a list of feature availabilities, each pairing a FeatureType with whether that feature is
 * available.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment
import com.fenbenix.chevron.type.FeatureType

data class Features(
    val availabilities: List<Availability>
) : Fragment.Data {
    data class Availability(
        val featureType: FeatureType,
        val available: Boolean
    )
}
