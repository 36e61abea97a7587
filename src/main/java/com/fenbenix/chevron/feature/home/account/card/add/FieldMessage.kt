/*
 * Chooses the error text under the card number field from the current state. It shows nothing
 * unless the card number error is marked visible.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.fenbenix.chevron.R

class FieldMessage(
    private val state: State<AddCreditCardViewModel.AddCreditCardState>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (state.value.cardNumber.isVisible) {
            // The order of checks matters: an empty field reports "required" rather than
            // "invalid", and a value that is present and valid shows no text.
            when {
                !state.value.cardNumber.hasValue -> Text(text = stringResource(id = R.string.required_field_error))
                !state.value.cardNumber.isValid -> Text(text = stringResource(id = R.string.invalid_card_error))
                else -> Unit
            }
        }
    }
}
