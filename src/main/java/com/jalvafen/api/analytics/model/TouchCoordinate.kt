/*
 * Holds one touch sample: a timestamp, a nullable x and y, and an optional height and width.
 */
package com.jalvafen.api.analytics.model

data class TouchCoordinate (
    var timestamp: Long = 0,
    var x: Double?,
    var y: Double?,
    var height: Int? = null,
    var width: Int? = null
){
    /**
     * Any unset nullable value prints as null.
     */
    override fun toString(): String = "TouchCoordinate(" +
        "timeStamp=${timestamp}, " +
        "x=${x}, " +
        "y=${y}, " +
        "height=${height}, " +
        "width=${width}" +
        ")"
}
