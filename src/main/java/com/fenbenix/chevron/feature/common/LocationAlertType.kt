package com.fenbenix.chevron.feature.common

/**
 * Names the two reasons a location alert can be shown for.
 */
enum class LocationAlertType { NO_PERMISSION, INCORRECT_SETTINGS }
