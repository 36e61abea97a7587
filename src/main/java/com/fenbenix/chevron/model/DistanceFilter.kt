/*
 * Fixed distance choices, each carrying its numeric value as a Double.
 */
package com.fenbenix.chevron.model

enum class DistanceFilter(val value: Double) {
    DISTANCE_5(5.0),
    DISTANCE_10(10.0),
    DISTANCE_15(15.0)
}
