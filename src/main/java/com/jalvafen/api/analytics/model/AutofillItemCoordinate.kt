package com.jalvafen.api.analytics.model

/**
 * Autofill Item Coordinates Class which contains all the coordinates
 * @property xCoordinate Double?
 * @property yCoordinate Double?
 */
internal class AutofillItemCoordinate{
     var xCoordinate: Double? = null
     var yCoordinate: Double? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Casting to Any? compares with boxed equals, so NaN equals NaN and 0.0 differs from -0.0,
        // matching hashCode.
        return other is AutofillItemCoordinate && (xCoordinate as Any?) == other.xCoordinate && (yCoordinate as Any?) == other.yCoordinate
    }

    /**
     * Null coordinates contribute 0; the x hash is weighted by 31.
     */
    override fun hashCode(): Int = (xCoordinate?.hashCode() ?: 0) * 31 + (yCoordinate?.hashCode() ?: 0)

    override fun toString(): String = buildString {
        append("AutofillItemCoordinate(")
        append("x=$xCoordinate, ")
        append("y=$yCoordinate)")
    }
}
