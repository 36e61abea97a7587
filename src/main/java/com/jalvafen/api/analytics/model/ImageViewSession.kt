/*
 * Holds one recorded tap on an image view, giving its identifiers, timing, description, tap and
 * screen positions and size, and prints them with its own key names.
 */
package com.jalvafen.api.analytics.model

/**
 * equals, hashCode and copy come from all eleven mutable constructor properties; only
 * imageViewTapTimestamp and elementId cannot be null.
 */
data class ImageViewSession (var imageViewSessionId : String?,
                             var imageViewTapTimestamp : Long,
                             var imageViewDescription : String?,
                             var elementId : Int,
                             var viewType : String?,
                             var xCoordinate : Double?,
                             var yCoordinate : Double?,
                             var screenXCoordinate : Double?,
                             var screenYCoordinate : Double?,
                             var height: Int?,
                             var width : Int?) {

    /**
     * Replaces the generated toString to print snake_case keys; a null field is concatenated as
     * the text null, so viewType = null gives view_type=null.
     */
    override fun toString(): String =
        "ImageViewSession(image_view_session_id=" + imageViewSessionId + ", image_view_tap_timestamp=" +
            imageViewTapTimestamp + ", image_view_description=" + imageViewDescription +
            ", element_id=" + elementId + ", view_type=" + viewType + ", x_coordinate=" +
            xCoordinate + ", y_coordinate=" + yCoordinate + ", screen_x_coordinate=" +
            screenXCoordinate + ", screen_y_coordinate=" + screenYCoordinate + ", height=" +
            height + ", width=" + width + ")"
}
