package com.fenbenix.chevron.model

/**
 * changeType may be null, and hasNotification() does not look at it.
 */
data class LoyaltyRegionChangedData(
    val title: String,
    val text: String,
    val changeType: LoyaltyRegionChangeType?,
    val loyaltyProvider: LoyaltyProvider
) {
    // True only when both title and text are non-blank.
    fun hasNotification() = title.isNotBlank() && text.isNotBlank()
}
