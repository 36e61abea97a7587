package com.fenbenix.chevron.feature.common.card

import android.content.Context
import android.util.AttributeSet
import android.text.InputFilter
import android.text.Spanned
import com.google.android.material.textfield.TextInputEditText
import com.fenbenix.chevron.model.CreditCardType

/**
 * Each index is the digit followed by a drawn space, so 3 and 9 split a 15-digit number into 4-6-5
 * groups.
 */
@JvmField
val amexGapPositions = arrayOf(3, 9)
/**
 * Gaps after the 4th, 8th, 12th and 16th digits give groups of four, with up to three digits left
 * at the end at 19.
 */
@JvmField
val defaultGapPositions = arrayOf(3, 7, 11, 15)

/**
 * A custom EditText implementation meant for entering credit card information. It takes a
 * [CardListener] that gets notified whenever the entered text changes.
 */
class CardEditText: TextInputEditText {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var cardListener: CardListener? = null

    private fun getCardType(): CreditCardType? {
        text?.toString()?.let { cardNumber ->
            return CreditCardType.values().find { it.matches(cardNumber) }
        }

        return null
    }

    override fun onTextChanged(s: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // checking against and updating the type
        val cardType = getCardType()

        // Uses the longest length for the matched type, and 19 when no type matches, such as for
        // empty or partial input.
        val maxLength = cardType?.cardLengthRange?.last ?: 19
        // This replaces the whole filter array on every change, so any filter set elsewhere is
        // dropped.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

        cardListener?.let { listener ->
            s.toString()
            text?.toString()?.let { cardType?.isValid(it) }
            listener.onCardChanged()
        }

        text?.let { editable ->
            val gapPositions = if (cardType == CreditCardType.AMEX) amexGapPositions else defaultGapPositions
            // spans are only set on non-empty text
            if (editable.isNotEmpty()) {
                // always remove all space spans from the text: this will clear all mistakenly set spans
                editable.getSpans(0, editable.length, SpaceSpan::class.java).forEach {
                    // Clearing first means that a change between AMEX and default grouping leaves
                    // no gaps at old positions.
                    editable.removeSpan(it)
                }

                for (position in gapPositions) {
                    // A gap on the last typed digit still applies, so "1234" is drawn with a
                    // trailing space.
                    if (position < editable.length) {
                        editable.setSpan(SpaceSpan(), position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
    }

    interface CardListener {
        fun onCardChanged()
    }
}
