/*
 * Shows the CVV error message only while the state's cvvField has showError set.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import com.fenbenix.chevron.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

internal class CvvErrorText(
    private val uiState: State<AddCreditCardViewModel.AddCreditCardState>,
) {
    @Composable
    operator fun invoke() {
        // Reading uiState.value during composition re-runs this check on each state change, so the
        // text appears and disappears with the flag.
        if (uiState.value.cvvField.showError) {
            Text(stringResource(R.string.account_card_cvv_error))
        }
    }
}
