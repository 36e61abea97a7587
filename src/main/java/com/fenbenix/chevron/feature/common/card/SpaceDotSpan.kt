/*
 * Draws a masking character and a space in place of the spanned text, hiding the digit while
 * keeping the visual gap.
 */
package com.fenbenix.chevron.feature.common.card

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class SpaceDotSpan : ReplacementSpan(), CustomSpan {

    override fun draw(canvas: Canvas,
                      text: CharSequence, start: Int, end: Int,
                      x: Float, top: Int, y: Int, bottom: Int,
                      paint: Paint) {
        canvas.drawText("$MASKING_CHARACTER ", x, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // The width ignores the spanned text, matching draw; toInt drops any fractional pixel.
        return (paint.measureText(" ", 0, 1) + paint.measureText(MASKING_CHARACTER.toString(), 0, 1)).toInt()
    }
}
