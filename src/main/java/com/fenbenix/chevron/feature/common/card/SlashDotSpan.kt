package com.fenbenix.chevron.feature.common.card

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * [ReplacementSpan] that draws a masking character followed by a slash, eg "•/", in place of
 * the spanned text.
 */
class SlashDotSpan : ReplacementSpan(), CustomSpan {

    override fun draw(canvas: Canvas,
                      text: CharSequence, start: Int, end: Int,
                      x: Float, top: Int, y: Int, bottom: Int,
                      paint: Paint) {
        // Ignores the spanned characters and always draws one mask and a slash.
        canvas.drawText("$MASKING_CHARACTER/", x, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // The width is the sum of the mask and slash widths and does not depend on the spanned
        // text. The fraction is dropped.
        return (paint.measureText("/", 0, 1) + paint.measureText(MASKING_CHARACTER.toString(), 0, 1)).toInt()
    }
}
