/*
 * Draws the text as a row of cells, one per allowed character, instead of the usual EditText text,
 * since onDraw never calls the base drawing. Each cell shows the typed digit, a filled bitmap, an
 * error bitmap or an empty bitmap. Attributes read once in init give the cell count, width,
 * spacing and three drawables. onLayout then places the cells centred across the view and turns
 * each drawable into a bitmap sized to a cell, which onDraw reads, so a draw before the first
 * layout finds zero-size cells and no bitmaps. Touches go through a listener that turns a down
 * event into a click, which focuses the field and asks for the soft keyboard.
 */
package com.fenbenix.chevron.view.custom

import com.fenbenix.chevron.R

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatEditText

import kotlin.math.roundToInt

public class PinEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    private val digitPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Bounds of "1", measured once in init and used to centre every digit, whatever the character.
     */
    private val digitBounds = Rect()
    private var bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var emptyBitmap: Bitmap? = null
    private var filledBitmap: Bitmap? = null
    private var errorBitmap: Bitmap? = null
    /**
     * One Rect per cell, positioned in onLayout and indexed by cell position in onDraw.
     */
    private var cellBounds = ArrayList<Rect>()
    private var cellCount = 0
    private var cellWidth = 0
    private var cellSpacing = 0
    private lateinit var emptyDrawable: Drawable
    private lateinit var filledDrawable: Drawable
    private lateinit var errorDrawable: Drawable

    /**
     * The setter invalidates so the next draw switches between showing digits and showing the
     * filled bitmap.
     */
    var petShowDigits: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Only cells that have no character yet show the error bitmap.
     */
    var petShowError: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    companion object {
        /**
         * Renders at the intrinsic size, falling back to the defaults when that size is not
         * positive, as with a ColorDrawable. A bitmap wider than defaultWidth is cropped to a
         * centred strip: intrinsic 60 with default 40 gives xOffset 10 and keeps columns 10 to 49.
         * Height is never cropped.
         */
        @JvmStatic
        fun drawableToBitmap(
            drawable: Drawable?,
            defaultWidth: Int,
            defaultHeight: Int
        ): Bitmap? {
            if (drawable == null) {
                return null
            }

            val width = if (drawable.intrinsicWidth > 0) {
                drawable.intrinsicWidth
            } else {
                defaultWidth
            }

            val height = if (drawable.intrinsicHeight > 0) {
                drawable.intrinsicHeight
            } else {
                defaultHeight
            }

            // createBitmap needs both sizes to be positive.
            val bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)

            return if (bitmap.width > defaultWidth) {
                val xOffset = (bitmap.width - defaultWidth) / 2
                Bitmap.createBitmap(bitmap, xOffset, 0, defaultWidth, bitmap.height, null, true)
            } else {
                bitmap
            }
        }
    }

    init {
        val typedArray: TypedArray? =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PinEditText,
                0,
                0
            )

        // The indexes are positions in R.styleable.PinEditText, not resource ids.
        cellCount = typedArray?.getInt(0, 0) ?: 0

        // Dimensions are truncated to whole pixels.
        cellWidth = typedArray?.getDimension(5, 0f)?.toInt() ?: 0

        cellSpacing = typedArray?.getDimension(4, 0f)?.toInt() ?: 0

        emptyDrawable = typedArray?.getDrawable(1) ?: ColorDrawable(Color.BLUE)
        filledDrawable = typedArray?.getDrawable(3) ?: ColorDrawable(Color.GREEN)
        errorDrawable = typedArray?.getDrawable(2)?: ColorDrawable(Color.RED)
        typedArray?.recycle()

        // The length filter keeps the text no longer than the cell count, so every character has a
        // cell to draw in.
        if (cellCount >= 0) {
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(cellCount))
        }

        cellBounds = ArrayList(cellCount)
        repeat(cellCount) { _ -> cellBounds.add(Rect()) }

        digitPaint.run {
            density = context.resources.displayMetrics.density
            style = Paint.Style.FILL
            // Size and colour are copied at construction, so later changes to the EditText's text
            // appearance do not reach the digits.
            textSize = this@PinEditText.textSize
            color = this@PinEditText.currentTextColor
        }

        // Measured with the view's own paint rather than digitPaint.
        paint.getTextBounds("1", 0, 1, digitBounds)

        isLongClickable = false
        setTextIsSelectable(false)
        setOnClickListener {
            // Bring up the soft keyboard for this field
            requestFocus()
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
        setOnTouchListener(DebouncedTouchListener())

    }

    override fun onDraw(canvas: Canvas) {

        repeat(cellCount) { index ->
            val cellX = cellBounds[index].exactCenterX().roundToInt().toFloat()
            val cellY = cellBounds[index].exactCenterY().roundToInt().toFloat()

            // A cell is filled when the text reaches past its index.
            if ((text?.length ?: 0) > index) {
                if (petShowDigits) {
                    // Only the character at index is drawn. The x offset is half the width of "1".
                    // Subtracting exactCenterY, which is negative because glyph bounds lie above
                    // the baseline, moves the glyph's middle onto the cell centre: bounds from -20
                    // to 0 put the baseline at cellY + 10.
                    canvas.drawText(
                        text.toString(),
                        index,
                        index + 1,
                        cellX - digitBounds.width() / 2f,
                        cellY - digitBounds.exactCenterY(),
                        digitPaint
                    )
                } else {
                    filledBitmap?.let { bitmap ->
                        canvas.drawBitmap(
                            bitmap,
                            cellX - bitmap.width / 2,
                            cellY - bitmap.height / 2,
                            bitmapPaint
                        )
                    }
                }
            } else {
                if (petShowError) {
                    errorBitmap?.let { bitmap ->
                        canvas.drawBitmap(
                            bitmap,
                            cellX - bitmap.width / 2,
                            cellY - bitmap.height / 2,
                            bitmapPaint
                        )
                    }
                } else {
                    emptyBitmap?.let { bitmap ->
                        canvas.drawBitmap(
                            bitmap,
                            cellX - bitmap.width / 2,
                            cellY - bitmap.height / 2,
                            bitmapPaint
                        )
                    }
                }
            }
        }
    }



    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // With 4 cells of width 40, spacing 10 and view width 300, the row is 190 wide and starts
        // at 55. With no cells nothing is placed.
        val totalWidth = cellCount * cellWidth + (cellCount - 1) * cellSpacing
        val initialX = (width - totalWidth) / 2
        var offsetX = initialX

        repeat(cellCount) { index ->
            cellBounds[index].set(offsetX, 0, offsetX + cellWidth, height)
            offsetX += cellWidth + cellSpacing
        }

        // Setup Bitmaps
        emptyBitmap = drawableToBitmap(emptyDrawable, cellWidth, height)
        filledBitmap = drawableToBitmap(filledDrawable, cellWidth, height)
        errorBitmap = drawableToBitmap(errorDrawable, cellWidth, height)
    }

    /**
     * Consumes each down event. It clicks only when 30 ms or more have passed since the last
     * accepted one, and lets every other action through.
     */
    private class DebouncedTouchListener : View.OnTouchListener {
        private var lastClickTime: Long = 0

        override fun onTouch(v: View, me: MotionEvent): Boolean {
            when (me.action) {
                MotionEvent.ACTION_DOWN -> {
                    val currentTimestamp = System.currentTimeMillis()
                    // A stored time of 0 means no click has been accepted yet.
                    if (lastClickTime == 0L || currentTimestamp - lastClickTime >= 30L) {
                        lastClickTime = currentTimestamp
                        v.performClick()
                    }
                    return true
                }
            }

            return false
        }
    }
}
