package com.fenbenix.chevron.view.common.card

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.CreditCardType
import spans.SpacePositions
import spans.SpaceSpan

/**
 * The [TextInputEditText] view to enter card numbers.
 */
class CardEditText(
    context: Context,
    attr: AttributeSet
) : TextInputEditText(context, attr) {

    var cardListener: CardListener? = null

    private val cardType: CreditCardType?
        get() {
            // With no text, the card type is null and the unknown-type defaults apply.
            val number = text?.toString() ?: return null

            // The first matching enum entry wins, so the declaration order of the values matters
            // when patterns overlap.
            return CreditCardType.values().firstOrNull { it.matches(number) }
        }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.spacing_16)
        // The length filter is set here so input is capped at 19 digits before any type is known.
        updateMaxLength(null)
    }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.spacing_16)
        updateMaxLength(null)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val cardType = this.cardType
        // The filter is replaced on every change, so the cap follows the currently detected type.
        updateMaxLength(cardType)
        // When the type is unknown, the number is reported as not valid.
        cardListener?.onCardChanged(s.toString(), cardType, text?.toString()?.let { cardType?.isValid(it) } ?: false)
        setSpaces(cardType)
    }

    private fun setSpaces(cardType: CreditCardType?) {
        val spanBuilder = text ?: return

        // Find the positions that we must display empty spaces.
        val spacePositions = if (cardType == CreditCardType.AMEX) {
            SpacePositions.AMEX
        } else {
            SpacePositions.DEFAULT
        }

        // Spans are rebuilt only for non-empty text. A position at or beyond the text length gets
        // no span, so five digits get no span at position 8.
        if (spanBuilder.isNotEmpty()) {

            // Clear previous SpaceSpans.
            spanBuilder.getSpans(0, spanBuilder.length, SpaceSpan::class.java)
                .forEach { span -> spanBuilder.removeSpan(span) }

            // Set new ones.
            spacePositions.forEach { position ->
                if (position < spanBuilder.length) {
                    // Set a specified empty space.
                    spanBuilder.setSpan(SpaceSpan(), position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    fun updateMaxLength(cardType: CreditCardType?) {
        // Default maximum length when the card type is unknown.
        val maxLength = cardType?.cardLengthRange?.last ?: 19
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun interface CardListener {
        /**
         * Notifies that the entered card number has been changed.
         * @param number the new card number.
         * @param cardType the card type or null if the card type couldn't be determined.
         * @param isValid indicates if the new card number is valid or not.
         */
        fun onCardChanged(number: String, cardType: CreditCardType?, isValid: Boolean)
    }
}
