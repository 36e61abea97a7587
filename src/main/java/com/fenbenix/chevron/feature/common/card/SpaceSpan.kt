package com.fenbenix.chevron.feature.common.card

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * [ReplacementSpan] used in the [CardEditText] to
 * add spaces in between credit card numbers.
 */
class SpaceSpan : ReplacementSpan(), CustomSpan {

    /**
     * The space is only drawn, so the editable text holds digits alone.
     */
    override fun draw(canvas: Canvas,
                      text: CharSequence, start: Int, end: Int,
                      x: Float, top: Int, y: Int, bottom: Int,
                      paint: Paint) {
        // Draws the given text at the given x and y coordinates (offset) with the specified Paint
        // The x's value is the horizontal starting point of the text. The y's value is
        // the y-coordinate of the baseline.
        canvas.drawText("${text.subSequence(start, end)} ", x, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // The width includes the added space, so later digits move right. The fraction is dropped.
        return (paint.measureText(" ", 0, 1) + paint.measureText(text, start, end)).toInt()
    }
}
