package com.jalvafen.api.analytics.model

/**
 * Holder for data regarding dropdown spinner by end-user
 */

data class SpinnerSession(
        var spinner_session_id: String? = null,
        var spinner_tap_timestamp: Long = 0,
        var x_coordinate: Double? = null,
        var y_coordinate: Double? = null,
        var screen_x_coordinate: Double? = null,
        var screen_y_coordinate: Double? = null,
        var selected_item_index:Int,
        var selected_item_timestamp: Long,
        var element_id:Int,
        var height: Int? = null,
        var width: Int? = null
)
