/*
 * Passes typed text to a TextFieldHandler, with the selector choosing between a plain value update
 * and a text-change path.
 */
package com.fenbenix.chevron.feature.offers.restricted.verification.age

import com.fenbenix.chevron.utils.compose.textfield.TextFieldHandler
import com.fenbenix.utils.binding.StringFormatter

class AgeVerificationInputHandler(
    private val handler: TextFieldHandler,
    private val selector: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (selector) {
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> {
                handler.updateValue(value)
            }
            else -> {
                // Any selector outside 0 to 8 runs onTextChanged and then assigns a new
                // StringFormatter to errorText.
                handler.onTextChanged(value)
                handler.errorText.value = StringFormatter("")
            }
        }
    }
}
