/*
 * Pairs a Store with a Google Maps Marker so both stay together.
 */
package com.fenbenix.chevron.model

import com.google.android.gms.maps.model.Marker

data class StoreOnMap(
        val store: Store,
        val marker: Marker
)
