/*
 * Moves cursor offsets between raw card digits and the flow's mask. In the mask, 'x' marks a digit
 * slot and any other character is an inserted separator.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.ui.text.input.OffsetMapping

class CardNumberOffsetMapping(
    val flow: AddCreditCardFlow
) : OffsetMapping {
    /**
     * For example, with the mask "xxxx xxxx" and offset 5, step 4 lands on the space, so the
     * result is 6. Steps past the mask add nothing.
     */
    override fun originalToTransformed(offset: Int): Int {
        var extraSpaces = 0
        repeat (offset) {
            val maskOffset = it + extraSpaces
            flow.mask.getOrNull(maskOffset)?.run {
                if (this != 'x')
                    extraSpaces++
            }
        }
        return offset + extraSpaces
    }

    /**
     * Counts the 'x' slots before the offset. With "xxxx xxxx" and offset 6, this gives 5.
     */
    override fun transformedToOriginal(offset: Int): Int {
        var extraSpaces = 0
        repeat (offset) {
            if (flow.mask[it] == 'x')
                extraSpaces++
        }
        return extraSpaces
    }
}
