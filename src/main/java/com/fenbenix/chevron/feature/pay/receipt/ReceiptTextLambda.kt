/*
 * Holds a composable that renders the receipt sharing string using the app theme's text color and
 * body typography.
 */
package com.fenbenix.chevron.feature.pay.receipt

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme

val receiptTextLambda: @Composable () -> Unit =
    @Composable {
        Text(
            text = stringResource(R.string.receipt_sharing_text),
            color = AppTheme.palette.text,
            style = AppTheme.typography.body
        )
    }
