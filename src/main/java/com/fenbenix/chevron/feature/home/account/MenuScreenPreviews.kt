/*
 * Supplies a ready-made composable lambda showing the localized sign-out label in body style with
 * 8dp side padding.
 */
package com.fenbenix.chevron.feature.home.account

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme

/**
 * As a value it fits any matching composable slot, and the string resolves only during
 * composition.
 */
val menuTextLambda: @Composable () -> Unit = {
    Text(
        modifier = Modifier.padding(horizontal = 8.dp),
        text = stringResource(R.string.sign_out),
        style = AppTheme.typography.body
    )
}
