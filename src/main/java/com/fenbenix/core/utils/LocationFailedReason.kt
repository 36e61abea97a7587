package com.fenbenix.core.utils

/**
 * Why a location request gave no location.
 */
enum class LocationFailedReason {
    PERMISSION_DECLINED,
    LOCATION_DISABLED,
    PROVIDER_FAILED
}
