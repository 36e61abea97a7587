/*
 * Shows the fixed ZIP code error text whenever the ZIP field state is marked visible. Unlike the
 * card number message, it does not tell empty input apart from invalid input.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.fenbenix.chevron.R

class ZipErrorMessage(
    private val state: State<AddCreditCardViewModel.AddCreditCardState>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (state.value.zipField.isVisible) {
            Text(text = stringResource(id = R.string.zip_code_error))
        }
    }
}
