/*
 * Holds one button tap as a mutable value record. The begin and end timestamps are required Longs,
 * every other field may be null, and toString lists the fields under snake_case keys.
 */
package com.jalvafen.api.analytics.model

/**
 * equals and hashCode cover all ten properties, and all are var, so changing one changes the hash
 * of an instance already held in a hash-based collection.
 */
data class ButtonSession(
    var buttonSessionId: String?,
    var buttonTapBeginTimestamp: Long,
    var buttonTapEndTimestamp: Long,
    var buttonTitle: String?,
    var elementId: String?,
    var isLongPressed: Boolean?,
    var xCoordinate: Double?,
    var yCoordinate: Double?,
    var height: Int?,
    var width: Int?
) {
    override fun toString(): String {
        // A null field prints as the text null, e.g. is_long_pressed=null.
        return "ButtonSession(button_session_id=${buttonSessionId}, " +
                "button_tap_begin_timestamp=${buttonTapBeginTimestamp}, " +
                "button_tap_end_timestamp=${buttonTapEndTimestamp}, " +
                "button_title=${buttonTitle}, " +
                "element_id=${elementId}, " +
                "is_long_pressed=${isLongPressed}, " +
                "x_coordinate=${xCoordinate}, " +
                "y_coordinate=${yCoordinate}, " +
                "height=${height}, " +
                "width=${width})"
    }
}
