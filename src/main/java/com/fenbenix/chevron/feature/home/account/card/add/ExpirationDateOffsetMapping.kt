/*
 * Shifts offsets past the second character by one inserted separator, so original 3 maps to
 * transformed 4 and back.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.ui.text.input.OffsetMapping

class ExpirationDateOffsetMapping : OffsetMapping {
    override fun originalToTransformed(offset: Int) =
        if (offset > 2) offset + 1 else offset

    override fun transformedToOriginal(offset: Int) =
        if (offset > 2) offset - 1 else offset
}
