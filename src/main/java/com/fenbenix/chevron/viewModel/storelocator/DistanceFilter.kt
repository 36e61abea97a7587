/*
 * Fixed distance choices for the store locator filter, each carrying its numeric distance.
 */
package com.fenbenix.chevron.viewModel.storelocator

enum class DistanceFilter(val value: Double) {
    DISTANCE_5(value = 5.0),
    DISTANCE_10(value = 10.0),
    DISTANCE_15(value = 15.0);
}
