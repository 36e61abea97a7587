/*
 * Draws the spanned characters with a slash after them, so a separator appears on screen without
 * being inserted into the underlying text.
 */
package com.fenbenix.chevron.feature.common.card

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class SlashSpan : ReplacementSpan(), CustomSpan {

    override fun draw(canvas: Canvas,
                      text: CharSequence, start: Int, end: Int,
                      x: Float, top: Int, y: Int, bottom: Int,
                      paint: Paint) {
        canvas.drawText("${text.subSequence(start, end)}/", x, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // The width must match what draw renders: one slash plus the spanned text, truncated to
        // whole pixels.
        return (paint.measureText("/", 0, 1) + paint.measureText(text, start, end)).toInt()
    }
}
