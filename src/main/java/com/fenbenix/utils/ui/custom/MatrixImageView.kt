/*
 * Builds a matrix that scales a drawable's intrinsic bounds uniformly to fit inside w×h and
 * centres the result. The top- and bottom-aligned image views then shift it vertically.
 */
package com.fenbenix.utils.ui.custom

import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable

internal fun createFitMatrix(
    drawable: Drawable,
    w: Int,
    h: Int
): Matrix {
    val matrix = Matrix()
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
    return matrix
}
