package com.fenbenix.chevron.view.custom

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

/**
 * Custom ImageView class that will change the scale and position of the image to fit the dimensions of the view.
 * The resulting image will be centered on the horizontal axis, and aligned to the bottom on the vertical axis.
 */
class MatrixBottomCenterImageView : AppCompatImageView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * The matrix is rebuilt only on size change, so a drawable set later keeps the old matrix
     * until the next resize.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val drawable = drawable ?: return
        // imageMatrix only takes effect with the MATRIX scale type, so other types are left alone.
        if (scaleType == ImageView.ScaleType.MATRIX) {
            val matrix = Matrix()

            // calculate a matrix that will scale the picture to fit inside the view, keeping its aspect ratio and centering it
            matrix.setRectToRect(
                RectF(
                    0f,
                    0f,
                    drawable.intrinsicWidth.toFloat(),
                    drawable.intrinsicHeight.toFloat()
                ),
                RectF(0f, 0f, w.toFloat(), h.toFloat()),
                Matrix.ScaleToFit.CENTER
            )

            // get the position of the bottom left corner of the image with this matrix applied
            var pt = floatArrayOf(0f, drawable.intrinsicHeight.toFloat())
            // Example: a 100x50 drawable in a 200x200 view scales by 2 to 200x100, centred at y
            // 50..150, so (0, 50) maps to (0, 150).
            matrix.mapPoints(pt)

            // translate the matrix so that it's justified to the bottom
            matrix.postTranslate(0f, h - pt[1])

            imageMatrix = matrix
        }
    }
}
