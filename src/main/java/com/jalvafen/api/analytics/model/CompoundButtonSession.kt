/*
 * Records one tap on a two-state control as a mutable value. It keeps the state before and after
 * the tap, the view type, both plain and screen coordinates, and the size, and toString lists
 * these under snake_case keys.
 */
package com.jalvafen.api.analytics.model

/**
 * Only compoundButtonTapTimestamp and elementId are non-null; elementId is an Int here, where
 * ButtonSession uses String?. All thirteen properties take part in equals, hashCode and copy.
 */
data class CompoundButtonSession(
    var compoundButtonSessionId: String?,
    var compoundButtonTitle: String?,
    var compoundButtonTapTimestamp: Long,
    var initialState: Boolean?,
    var currentState: Boolean?,
    var elementId: Int,
    var viewType: String?,
    var xCoordinate: Double?,
    var yCoordinate: Double?,
    var screenXCoordinate: Double?,
    var screenYCoordinate: Double?,
    var height: Int?,
    var width: Int?
) {
    override fun toString(): String {
        // Keys follow constructor order, and a null state prints as initial_state=null, not false.
        return "CompoundButtonSession(compound_button_session_id=${compoundButtonSessionId}, " +
                "compound_button_title=${compoundButtonTitle}, " +
                "compound_button_tap_timestamp=${compoundButtonTapTimestamp}, " +
                "initial_state=${initialState}, " +
                "current_state=${currentState}, " +
                "element_id=${elementId}, " +
                "view_type=${viewType}, " +
                "x_coordinate=${xCoordinate}, " +
                "y_coordinate=${yCoordinate}, " +
                "screen_x_coordinate=${screenXCoordinate}, " +
                "screen_y_coordinate=${screenYCoordinate}, " +
                "height=${height}, " +
                "width=${width})"
    }
}
