package com.jalvafen.api.analytics.model

/**
 * Holder for data regarding text view tasks by end-user
 */

data class TextViewSession(
        var text_session_id: String? = null,
        var text_title: String? = null,
        var text_tap_timestamp: Long,
        var element_id: Int,
        var view_type: String? = null,
        var initial_state: Boolean? = null,
        var current_state: Boolean? = null,
        var x_coordinate: Double? = null,
        var y_coordinate: Double? = null,
        var screen_x_coordinate: Double? = null,
        var screen_y_coordinate: Double? = null,
        var height: Int? = null,
        var width: Int? = null
)
