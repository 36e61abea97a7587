/*
 * Renders the empty-state header for the receipt history: a faded receipt icon above a title and a
 * centered description, stacked and centered in a column. The description is chosen by the loyalty
 * flag and formatted with the current brand's raw value. It recomposes when either the loyalty
 * state or the brand composition local changes.
 */
package com.fenbenix.chevron.feature.home.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.LocalBrand

@Composable
fun WalletHistoryNotAvailableHeaderView(
    modifier: Modifier = Modifier,
    isLoyaltyEnabledState: State<Boolean>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // With a null content description the icon is treated as decorative by accessibility
        // services. Its 8dp bottom padding plus the title's 8dp top padding gives a 16dp gap.
        Icon(
            modifier = Modifier
                .alpha(0.3f)
                .padding(bottom = 8.dp),
            painter = painterResource(id = R.drawable.receipt),
            tint = AppTheme.palette.primary,
            contentDescription = null,
        )

        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(R.string.receipt_history_emptyState_title),
            color = AppTheme.palette.primary,
            style = AppTheme.typography.body,
        )

        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(
                if (isLoyaltyEnabledState.value) {
                    R.string.receipt_history_emptyState_desc
                } else {
                    R.string.receipt_history_emptyState_desc_loyalty_disabled
                }, LocalBrand.current.rawValue
            ),
            color = AppTheme.palette.primary,
            style = AppTheme.typography.title,
            textAlign = TextAlign.Center
        )
    }
}
