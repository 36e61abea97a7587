/*
 * Aligns a MATRIX-scaled drawable to the bottom of the view. On each size change it builds a
 * centred fit matrix and then moves it down so the drawable's bottom edge touches the view's
 * bottom.
 */
package com.fenbenix.utils.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

@SuppressLint("AppCompatCustomView")
internal class MatrixBottomCenterImageView : AppCompatImageView {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        val drawable = drawable
        if (drawable != null && scaleType == ImageView.ScaleType.MATRIX) {
            val matrix = createFitMatrix(drawable, w, h)
            // Mapping the point (0, intrinsicHeight) gives the y where the drawable's bottom edge
            // lands after scaling and centring.
            val mapRect = floatArrayOf(0f, drawable.intrinsicHeight.toFloat())
            matrix.mapPoints(mapRect)
            // For example, a 100×200 view with a 100×100 drawable is scaled by 1 and centred, so
            // the bottom maps to 150; translating by 200−150=50 moves it to 200.
            matrix.postTranslate(0f, h - mapRect[1])
            imageMatrix = matrix
        }
    }
}
