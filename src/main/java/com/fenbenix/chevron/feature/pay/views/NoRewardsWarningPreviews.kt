/*
 * Renders the no-rewards warning with a title read from string resources, so it must run inside a
 * composition where resources resolve.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenbenix.chevron.R

// Content rendered inside a branded previews column; the modifier is left at its default.
@Composable
fun ColumnScope.noRewardsWarningPreview() {
    NoRewardsWarningView(
        text = stringResource(id = R.string.header_title_identityVerification)
    )
}
