package com.fenbenix.chevron.feature.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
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

import com.fenbenix.chevron.R

import kotlin.math.roundToInt

/**
 * Edit text for a pin which hides its own text and instead draws one slot per digit: an empty, filled or error
 * bitmap, or the digit itself when [petShowDigits] is set.
 */
class PinEditText : AppCompatEditText {

    /**
     * Width of each slot in pixels. Each slot's rect and the fallback bitmap size use this value.
     */
    private val pinLength: Int
    private val dividerPadding: Int
    private val digitSpacing: Int
    private var emptyDrawable: Drawable
    private var filledDrawable: Drawable
    private var errorDrawable: Drawable  // shown instead of emptyDrawable while petShowError is set

    /**
     * when true, empty slots draw the error bitmap.
     */
    var petShowError: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private var errorBitmap: Bitmap? = null
    private var emptyBitmap: Bitmap? = null
    private var filledBitmap: Bitmap? = null

    /**
     * when true, draws the digits, otherwise the filled bitmaps.
     */
    var petShowDigits: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect()
    /**
     * One rect per slot. onDraw indexes it from 0 until pinLength, so it must hold exactly
     * pinLength entries.
     */
    private var digitRects = ArrayList<Rect>()

    /**
     * construct when reading in from layout.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        /*
         * load resources.
         */

        val attributes = attrs?.let {
            context.theme.obtainStyledAttributes(
                    it,
                    R.styleable.PinEditText,
                    0,
                    0
            )
        }

        // Without attributes this is 0, so no slots are laid out or drawn.
        pinLength = attributes?.getInt(0, defaultZero) ?: defaultZero

        dividerPadding = attributes?.getDimension(5, 0f)?.toInt() ?: defaultZero
        digitSpacing = attributes?.getDimension(4, 0f)?.toInt() ?: defaultZero

        val emptyDrawableTry = attributes?.getDrawable(1)
        emptyDrawable = emptyDrawableTry ?: ColorDrawable(android.graphics.Color.BLUE)

        val filledDrawableTry = attributes?.getDrawable(3)
        filledDrawable = filledDrawableTry ?: ColorDrawable(android.graphics.Color.GREEN)

        val errorDrawableTry = attributes?.getDrawable(2)
        errorDrawable = errorDrawableTry ?: ColorDrawable(android.graphics.Color.RED)

        attributes?.recycle()

        /*
        * maximum length.
        */
        val fArray = arrayOfNulls<InputFilter>(1)
        // The length filter caps the text at pinLength, so every character has a slot to draw
        // into.
        if (pinLength >= 0) {
            fArray[0] = InputFilter.LengthFilter(pinLength)
                setFilters(fArray)
        }

        // initialise number of digit rects. these are just blank rectangles set in onLayout.
        digitRects = ArrayList(pinLength)
        for (i in 0 until pinLength) {
            digitRects.add(Rect())
        }

        // set up painter for text.

        val metrics = context.resources.displayMetrics
        val scale = metrics.density

        // Size and color are copied once, here. Later changes to the view's textSize or text color
        // do not reach this paint.
        textPaint.apply {
            density = scale
            style = Paint.Style.FILL
            textSize = this@PinEditText.textSize
            color = this@PinEditText.currentTextColor
        }

        // measure the bounds of a single digit
        paint.getTextBounds(
                "1",
                0,
                1,
                textBounds
        )

        /*
        * turn off context menu.
        */

        isLongClickable = false
        setTextIsSelectable(false)
        setOnClickListener {
            requestFocus()
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
        // The touch listener consumes ACTION_DOWN and calls performClick, which runs the click
        // listener above.
        setOnTouchListener(BlockContextMenuTouchListener())
    }


    /**
     * when the layout loads, work out positions of the left hand side of the characters.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // get the left hand positions for each of the spots and cache them:
        var startX = (width - (pinLength * dividerPadding) - ((pinLength - 1) * digitSpacing)) / 2
        var startXTry = startX
        for (i in 0 until pinLength) {
            digitRects[i].set(
                    startXTry,
                    0,
                    startXTry + dividerPadding,
                    height
            )
            startXTry += dividerPadding + digitSpacing
        }

        // bitmap may need resizing when available width changes:
        emptyBitmap = drawableToBitmap(
                emptyDrawable,
                this@PinEditText.dividerPadding,
                height
        )

        filledBitmap = drawableToBitmap(
                filledDrawable,
                this@PinEditText.dividerPadding,
                height
        )

        errorBitmap = drawableToBitmap(
            errorDrawable,
            this@PinEditText.dividerPadding,
            height
        )


    }

    override fun onDraw(canvas: Canvas) {

        // hide actual text view:

        for (i in 0 until pinLength) {
            val charX = (digitRects[i].exactCenterX()).roundToInt().toFloat()
            val charY = (digitRects[i].exactCenterY()).roundToInt().toFloat()

            // Slot i counts as filled once the text has more than i characters.
            if ((text?.length ?: 0) > i) {
                // active - draw.
                if (petShowDigits) {           // always defaults to false
                    canvas.drawText(
                            text.toString(),
                            i,
                            i + 1,
                            charX - textBounds.width() / 2f,
                            charY - textBounds.exactCenterY(),
                            textPaint
                    )
                } else {
                    // draw a filled bitmap instead.
                    filledBitmap?.apply {
                       // Inside apply, width and height are the bitmap's, not the view's. Integer
                       // halving can shift the bitmap by half a pixel.
                       canvas.drawBitmap(
                            this,
                            charX - width / 2,
                            charY - height / 2,
                            bitmapPaint
                       )
                    }
                }
            } else {
                if (petShowError) {
                    errorBitmap?.apply {
                        canvas.drawBitmap(
                                this,
                                charX - width / 2,
                                charY - height / 2,
                                bitmapPaint
                        )
                    }
                } else {

                    // draw bitmap for underline
                    emptyBitmap?.apply {
                        canvas.drawBitmap(
                                this,
                                charX - width / 2,
                                charY - height / 2,
                                bitmapPaint
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val defaultZero = 0

        /*
         * convert a drawable to a bitmap so that we can use it in canvas.
         */
        @JvmStatic
        fun drawableToBitmap(drawable: Drawable?, defaultWidth: Int, defaultHeight: Int): Bitmap? {

            return if (drawable == null) {
                null
            } else {
                // get dimensions, note we have to use a fall back value as intrinsic size methods can return -1
                val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else defaultWidth
                val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else defaultHeight
                // create bitmap and convert it
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val bitmapCanvas = Canvas(bitmap)
                drawable.setBounds(0, 0, bitmapCanvas.width, bitmapCanvas.height)
                drawable.draw(bitmapCanvas)
                // Wider drawables are cropped around their centre to the slot width. Example: 60
                // wide with a slot of 40 keeps x 10 to 50.
                if (bitmap.width > defaultWidth) {
                    Bitmap.createBitmap(bitmap, (bitmap.width - defaultWidth) / 2, 0, defaultWidth, bitmap.height, null, true)
                } else {
                    bitmap
                }
            }
        }
    }

    /**
     * touch listener to prevent context menu from opening - simply set on touch and return true.
     */
    class BlockContextMenuTouchListener : View.OnTouchListener {

        var lastClickTime: Long = 0

        override fun onTouch(v: View, event: MotionEvent) = when (event.action) {
            MotionEvent.ACTION_DOWN -> { // IMPORTANT: this must be true in order to prevent the default click behavior
                // check that it was not double tap that started this
                val time = System.currentTimeMillis()
                // Downs less than 30 ms after a stored time are ignored.
                if (lastClickTime == 0L || time - lastClickTime >= 30) {
                    // The stored time is the time of the last accepted down.
                    lastClickTime = time
                    v.performClick()
                }
                // Consuming the down keeps it from the EditText, so no long-press or selection
                // starts.
                true
            }
            else -> false
        }
    }
}
