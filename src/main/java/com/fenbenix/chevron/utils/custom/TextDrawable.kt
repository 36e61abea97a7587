package com.fenbenix.chevron.utils.custom

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * A drawable of one line of text in one colour, centred in its bounds; its intrinsic size is the
 * text's. The pump wheel draws its pump numbers with it, and a colour filter tints the selected one.
 */
class TextDrawable(color: Int, private val text: String, textSize: Float) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        this.textSize = textSize
        textAlign = Paint.Align.CENTER
    }
    private val textBounds = Rect().also { paint.getTextBounds(text, 0, text.length, it) }

    override fun draw(canvas: Canvas) {
        val area = bounds
        canvas.drawText(text, area.exactCenterX(), area.exactCenterY() - textBounds.exactCenterY(), paint)
    }

    override fun getIntrinsicWidth(): Int = paint.measureText(text).toInt()

    override fun getIntrinsicHeight(): Int = textBounds.height()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
