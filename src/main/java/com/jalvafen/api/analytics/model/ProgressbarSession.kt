package com.jalvafen.api.analytics.model

/**
 * Holder for data regarding progressbar tasks by end-user
 */

data class ProgressbarSession(
        var progressbar_session_id: String? = null,
        var progressbar_tap_begin_timestamp: Long,
        var progressbar_tap_end_timestamp: Long,
        var element_id: Int,
        var initial_progress: Int,
        var x_coordinate: Double? = null,
        var y_coordinate: Double? = null,
        var current_progress: Int,
        var max_progress: Int,
        var min_progress: Int? = null,
        var view_type: String? = null,
        var height: Int? = null,
        var width: Int? = null
)
