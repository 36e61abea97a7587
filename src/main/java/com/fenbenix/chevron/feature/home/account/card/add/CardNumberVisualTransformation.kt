/*
 * Formats a typed card number for display by inserting the current state's mask separators between
 * the digits. The text is paired with an offset mapping built from the same flow object.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class CardNumberVisualTransformation(
    val uiState: State<AddCreditCardViewModel.AddCreditCardState>,
) : VisualTransformation {

    override fun filter(number: AnnotatedString): TransformedText {
        val fi = uiState.value.flow

        var out = ""
        var offset = 0

        // Insert the mask's separator characters ('x' marks a digit slot) between the typed digits
        for (i in number.indices) {
            // With mask "xxxx xxxx" and input "12345", index 4 hits the space, giving "1234 5".
            // Digits past the mask's end are appended with no separator.
            val nextChar = fi.mask.getOrNull(i + offset)
            if (nextChar != null && nextChar != 'x') {
                out += nextChar
                offset += 1
            }
            out += number[i]
        }

        val creditCardOffsetTranslator = CardNumberOffsetMapping(fi)

        return TransformedText(AnnotatedString(out), creditCardOffsetTranslator)
    }
}
