/*
 * Draws a masked date field over an EditText whose real text is transparent. A pattern attribute
 * lists one slot per drawn character: a digit names the input index shown in that slot, and any
 * other character is a separator drawn as it stands. The constructor reads colors, pattern, hint
 * and cursor width from attributes, limits input to the hint's length, maps slots to input indexes
 * and measures the largest glyph. onLayout then places equal-width slots, and onDraw paints each
 * slot with a typed character, a hint character or a separator, plus a bar cursor. The caret is
 * forced to the end so edits match the cursor, which is drawn from the text length.
 */
package com.fenbenix.chevron.feature.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.InputFilter
import android.text.TextPaint
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText
import com.fenbenix.chevron.R

import kotlin.math.max

class DateEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
): TextInputEditText(context,
attrs
) {

    /**
     * The three text paints copy the view's text paint, so slot glyphs share its size and typeface
     * and differ only in color.
     */
    private val inputPaint = TextPaint(paint)

    private val hintPaint = TextPaint(paint)

    private val separatorPaint = TextPaint(paint)

    /**
     * Drawing with this transparent paint shows nothing, so it hides the cursor bar when the view
     * has no focus.
     */
    private val backgroundPaint = Paint().apply {
        color = Color.TRANSPARENT
    }

    private var hintColor: Int = Color.BLUE

    private var inputColor: Int = Color.GREEN

    private var separatorColor: Int = Color.RED

    private var pattern: String = ""

    private var hint: String = ""

    /**
     * Holds one entry per pattern character: the input index for a digit slot, or -1 for a
     * separator.
     */
    private var digitPositions = intArrayOf()

    /**
     * Its top is minus the tallest glyph height and its bottom is 0, so right equals the widest
     * width and exactCenterY is minus half the height.
     */
    private var maxDigitBounds = Rect()

    private var separatorBounds = Rect()

    /**
     * Holds one rectangle per pattern slot; onLayout fills in the real positions.
     */
    private var charBounds = arrayListOf<Rect>()

    private val focusedPaint = Paint()

    private val cursorWidth : Float

    private val maxLength: Int

    private val patternLength: Int

    init {

        val ta = if (attrs != null) context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DateEditText,
                0, 0
        ) else null

        // Attributes are read by styleable index, and each color falls back to the field's default
        // when missing.
        hintColor = ta?.getColor(3, Color.BLUE) ?: Color.BLUE
        inputColor = ta?.getColor(5, Color.GREEN) ?: Color.GREEN
        separatorColor = ta?.getColor(4, Color.RED) ?: Color.RED
        pattern = ta?.getString(2) ?: ""
        hint = ta?.getString(1) ?: ""
        cursorWidth = ta?.getDimension(0, 0F) ?: 0F
        // Recycled only after all six reads, since the typed array can't be read afterwards.
        ta?.recycle()

        val filterArray = arrayOfNulls<InputFilter>(1)
        // Typed text can be at most as long as the hint; for example, an 8-character hint allows 8
        // characters.
        filterArray[0] = InputFilter.LengthFilter(hint.length)
        this.filters = filterArray

        maxLength = hint.length

        patternLength = pattern.length

        digitPositions = IntArray(pattern.length)

        // Each pattern digit is the index of the input character shown at that slot; -1 marks a separator
        for (i in pattern.indices) {
            val char = pattern[i]
            if(Character.isDigit(char))
                // Each index is a single digit, so slots can only show input indexes 0 to 9; for
                // example, pattern "01-23" gives [0, 1, -1, 2, 3].
                digitPositions[i] = char.digitToInt()
            else digitPositions[i] = -1
        }

        charBounds = ArrayList<Rect>(patternLength).apply {
            var i = 0
            while (i < patternLength) {
                add(Rect())
                i++
            }
        }

        inputPaint.color = inputColor

        hintPaint.color = hintColor

        separatorPaint.color = separatorColor

        focusedPaint.color = inputColor

        // Hint and pattern characters are measured together, so every slot fits any placeholder,
        // digit or separator glyph.
        val objectsForMeasure = hint + pattern

        val bounds = Rect()

        // Find the largest letter/digit box and the widest separator glyph
        for (i in objectsForMeasure.indices) {
            paint.getTextBounds(objectsForMeasure, i, i + 1, bounds)
            if (objectsForMeasure[i].isLetterOrDigit()) {
                // Growth in either dimension rebuilds the box from the larger of each; for
                // example, 20x30 followed by a 25x28 glyph gives 25x30.
                if(bounds.width() > maxDigitBounds.width() || bounds.height() > maxDigitBounds.height())
                    maxDigitBounds = Rect(
                            0,
                            0 - max(maxDigitBounds.height(), bounds.height()),
                            max(maxDigitBounds.width(), bounds.width()),
                            0
                    )
            } else if(bounds.width() > separatorBounds.width()) separatorBounds = Rect(bounds)
        }

        setTextIsSelectable(false)

        // The real text is transparent, so only what drawMaskedText paints is visible.
        setTextColor(Color.TRANSPARENT)
    }

    private fun drawMaskedText(canvas: Canvas, text: String) {
        for ((index, _) in charBounds.withIndex()) {
            if(digitPositions[index] < 0) {
                canvas.drawText(
                        pattern,
                        index,
                        index + 1,
                        charBounds[index].exactCenterX() - separatorBounds.width() / 2F,
                        charBounds[index].exactCenterY() - separatorBounds.exactCenterY(),
                        separatorPaint
                )
            } else {
                if (text.length > digitPositions[index]) {
                    // Baseline is centerY minus the digit box's exactCenterY; a slot center of 30
                    // and a box height of 20 give a baseline of 40, which centers the glyph
                    // vertically.
                    canvas.drawText(
                            text,
                            digitPositions[index],
                            digitPositions[index] + 1,
                            charBounds[index].exactCenterX() - maxDigitBounds.width() / 2F,
                            charBounds[index].exactCenterY() - maxDigitBounds.exactCenterY(),
                            inputPaint
                    )
                    // Once every character is typed, the cursor bar goes after the last slot
                    // instead of before an empty one.
                    if (text.length == maxLength && index == patternLength - 1) {
                        canvas.drawRect(
                                charBounds[index].right + 2F,
                                charBounds[index].exactCenterY() - maxDigitBounds.height() / 1.2F,
                                charBounds[index].right + cursorWidth,
                                charBounds[index].exactCenterY() + maxDigitBounds.height() / 1.2F,
                                if (hasFocus()) focusedPaint else backgroundPaint,
                        )
                    }
                } else {
                    // The next character typed belongs in this slot, so the cursor bar sits at its
                    // left edge and spans height/1.2 above and below the center.
                    if (text.length == digitPositions[index]) {
                        canvas.drawRect(
                                charBounds[index].left - 2F,
                                charBounds[index].exactCenterY() - maxDigitBounds.height() / 1.2F,
                                charBounds[index].left - cursorWidth,
                                charBounds[index].exactCenterY() + maxDigitBounds.height() / 1.2F,
                                if (hasFocus()) focusedPaint else backgroundPaint
                        )
                    }
                    // An empty slot shows the hint character that has the same input index.
                    canvas.drawText(
                            hint,
                            digitPositions[index],
                            digitPositions[index] + 1,
                            charBounds[index].exactCenterX() - maxDigitBounds.width() / 2F,
                            charBounds[index].exactCenterY() - maxDigitBounds.exactCenterY(),
                            hintPaint
                    )
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // When focused, the mask shows even with empty text, so hints appear; when unfocused and
        // empty, only transparent rects are drawn.
        if(isFocused) {
            drawMaskedText(canvas, text?.toString() ?: "")
        }else {
            when{
                text?.isEmpty() == true -> {
                    charBounds.forEach { canvas.drawRect(it, backgroundPaint) }
                }
                else -> drawMaskedText(canvas, text?.toString() ?: "")
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Slots run left to right from paddingStart, each as wide as the widest glyph with a 5 px
        // gap, separators included; a width of 20 gives left edges p, p+25 and p+50.
        var startBoundValue = paddingStart
        for(i in digitPositions.indices){
            charBounds[i].set(
                    startBoundValue,
                    0,
                    maxDigitBounds.right + startBoundValue,
                    height
            )
            startBoundValue += maxDigitBounds.right + 5
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Moving the caret to the end on every selection change keeps edits at the end, matching
        // the cursor drawn by length.
        setSelection(text?.length ?: 0)
    }
}
