/*
 * Shows a scrollable terms-and-conditions sheet with a fixed heading, the caller's terms text
 * below it, and a full-width close button that passes its click straight to the caller's
 * suspending callback.
 */
package com.fenbenix.chevron.feature.offers.wheel.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.PrimaryButton

@Composable
fun WheelOfferTermsView(modifier: Modifier = Modifier, terms: String, onClose: suspend () -> Unit) {
    // Scroll comes before padding in the chain, so the 24dp padding and navigation-bar inset
    // scroll with the content; the caller's modifier stays outermost.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(24.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.terms_and_conditions),
            color = AppTheme.colors().textPrimary,
            style = AppTheme.typography().heading,
        )
        // Terms are shown as given with no line limit, so long text relies on the column's scroll.
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = terms,
            color = AppTheme.colors().textSecondary,
            style = AppTheme.typography().body,
        )
        // Loading is fixed to false, so this button never shows a busy state.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            loading = false,
            text = R.string.close,
            onClick = onClose,
        )
    }
}
