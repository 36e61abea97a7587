/*
 * Shows a date-style field as a row of fixed-width slots and draws each character itself, while
 * the real text is painted transparent. The init block reads colours, a mask, a pattern and a
 * cursor width from XML attributes, then measures the glyph sizes that onLayout uses to place one
 * slot per mask character. onDraw passes the current text to drawDigits, which fills each slot
 * with a separator, a typed character or a pattern hint, and adds a cursor bar.
 */
package com.fenbenix.chevron.view.custom

import com.fenbenix.chevron.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.InputFilter
import android.text.TextPaint
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import kotlin.math.max

class DateEditText(context: Context, attrs: AttributeSet) : TextInputEditText(context, attrs) {

    private val typedPaint: TextPaint = TextPaint(paint)
    private val hintPaint: TextPaint = TextPaint(paint)
    private val placeholderPaint: TextPaint = TextPaint(paint)
    /**
     * Transparent, so the unfocused cursor and the empty-field slots drawn with it leave nothing
     * visible.
     */
    private val backgroundPaint: Paint = Paint().apply { color = Color.TRANSPARENT }
    private var hintColor = Color.BLUE
    private var typedColor = Color.GREEN
    private var placeholderColor = Color.RED
    private var mask: String = ""
    private var pattern: String = ""
    private var maskLength: Int = 0
    private var patternLength: Int = 0
    private var maskDigits: IntArray = intArrayOf()
    private var charBounds: Rect = Rect()
    private var separatorBounds: Rect = Rect()
    private var slotBounds: ArrayList<Rect> = ArrayList()
    private var cursorPaint: Paint = Paint()
    private var cursorWidth = 0f

    init {
        context.theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.DateEditText,
                0,
                0
            ).apply {
                // Style attributes are read by index, and each colour falls back to its default
                // when the attribute is unset.
                hintColor = getColor(
                    3,
                    Color.BLUE
                )
                typedColor = getColor(
                    5,
                    Color.GREEN
                )
                placeholderColor = getColor(
                    4,
                    Color.RED
                )
                mask = getString(2)?:""
                pattern = getString(1)?:""
                cursorWidth = getDimension(0,0f)
                recycle()
            }
        // Input is capped at the pattern length, so every typed position has a pattern hint
        // character at the same index.
        filters = arrayOf(InputFilter.LengthFilter(pattern.length))
        patternLength = pattern.length
        maskLength = mask.length
        maskDigits = IntArray(maskLength)
        // A digit in the mask is a position in the typed text; -1 marks a literal separator.
        mask.forEachIndexed { index, character ->
            maskDigits[index] =
                if (character.isDigit()) character.digitToInt() else -1
        }
        slotBounds = ArrayList<Rect>(maskLength).apply {
            repeat(maskLength) {
                add(Rect())
            }
        }

        typedPaint.color = typedColor
        hintPaint.color = hintColor
        placeholderPaint.color = placeholderColor
        cursorPaint.color = typedColor
        // Measures every glyph of pattern and mask. Letters and digits grow charBounds to the
        // largest width and height seen, with top at minus the height and bottom at zero, so right
        // equals the width. Other characters keep the bounds of the widest separator.
        val scratch = Rect()
        val s = pattern + mask
        var i = 0
        while (i < s.length) {
            paint.getTextBounds(s, i, i + 1, scratch)
            if (s[i].isLetterOrDigit()) {
                if (scratch.width() > charBounds.width()
                            || scratch.height() > charBounds.height()) {
                    charBounds = Rect(
                        0,
                        0 - max(charBounds.height(), scratch.height()),
                        max(charBounds.width(), scratch.width()),
                        0)
                }
            } else {
                if (scratch.width() > separatorBounds.width()) {
                    separatorBounds = Rect(scratch)
                }
            }
            i++
        }
        setTextIsSelectable(false)
        // Hides the built-in text rendering so that only what drawDigits paints is seen.
        setTextColor(Color.TRANSPARENT)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isFocused) {
            drawDigits(canvas, text?.toString() ?: "")
        } else {
            // When unfocused and empty, only the transparent background is drawn, so no pattern or
            // separators appear.
            if (text?.isEmpty() == true) {
                slotBounds.forEach { canvas.drawRect(it, backgroundPaint) }
            } else {
                drawDigits(canvas, text?.toString() ?: "")
            }
        }
    }

    override fun onLayout(
        changed: Boolean, left: Int, top: Int, right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Each slot is as wide as the widest character, spans the full view height and sits 5
        // pixels from the next. With paddingStart 16 and width 20, slots fall at 16–36, 41–61 and
        // 66–86.
        var x = paddingStart
        for (i in maskDigits.indices) {
            slotBounds[i].set(
                x,
                0,
                x + charBounds.right,
                height)
            x += charBounds.right + 5
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        val textLength: Int = if (text != null) {
            text!!.length
        } else {
            0
        }
        // Keeps the cursor at the end, so the typed length always names the slot where drawDigits
        // draws its cursor bar.
        setSelection(textLength)
    }

    private fun drawDigits(canvas: Canvas, text: String) {

        // With mask 01/23/4567, maskDigits is 0,1,-1,2,3,-1,4,5,6,7. With text 0312, slots 0, 1, 3
        // and 4 show typed digits, slot 6 (position 4) gets the cursor and a hint, and later slots
        // show hints only.
        for (idx in slotBounds.indices) {
            val pos = maskDigits[idx]
            if (pos < 0) {
                canvas.drawText(
                    mask,
                    idx,
                    idx + 1, slotBounds[idx]
                        .exactCenterX() - separatorBounds.width() / 2f,
                    slotBounds[idx].exactCenterY() - separatorBounds
                        .exactCenterY(),
                    placeholderPaint)
            } else if (text.length > pos) {
                // The baseline is the slot centre minus charBounds' centre, which centres the
                // glyph box: a slot of height 100 and a glyph of height 40 put the baseline at 70.
                canvas.drawText(
                    text,
                    pos,
                    pos + 1,
                    slotBounds[idx].exactCenterX() - charBounds.width() / 2f,
                    slotBounds[idx].exactCenterY() - charBounds.exactCenterY(),
                    typedPaint)
                // When every position is typed, no empty slot is left, so the cursor goes after
                // the last slot instead.
                if (text.length == patternLength && idx == maskLength - 1) {
                    canvas.drawRect(slotBounds[idx].right + 2f,
                        slotBounds[idx].exactCenterY() - charBounds
                            .height() / 1.2f,
                        slotBounds[idx].right + cursorWidth,
                        slotBounds[idx]
                            .exactCenterY() + charBounds.height() / 1.2f,
                        if (hasFocus()) cursorPaint else backgroundPaint)
                }
            } else {
                // The first untyped position gets a cursor bar about 1.67 times the glyph height
                // at its left edge. When unfocused, the bar uses the transparent paint.
                if (text.length == pos) {
                    canvas.drawRect(slotBounds[idx].left - 2f,
                        slotBounds[idx].exactCenterY() -
                                charBounds.height() / 1.2f,
                        slotBounds[idx].left - cursorWidth,
                        slotBounds[idx]
                            .exactCenterY() + charBounds.height() / 1.2f,
                        if (hasFocus()) cursorPaint else backgroundPaint)
                }
                canvas.drawText(
                    pattern,
                    pos,
                    pos + 1,
                    slotBounds[idx].exactCenterX() - charBounds.width() / 2f,
                    slotBounds[idx].exactCenterY() - charBounds.exactCenterY(),
                    hintPaint)
            }
        }
    }
}
