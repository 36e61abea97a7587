package com.jalvafen.api.analytics.model

/**
 * Holder for end-user activities, such as when screen orientation occurs
 */

data class ScreenOrientationSession(
        var screen_orientation_timestamp: Long,
        var screen_orientation: String? = null,
        var screen_orientation_session_id: String? = null
)
