/*
 * Lays out one receipt line with a label at the start and its value at the end, both in the same
 * body style and colour.
 */
package com.fenbenix.chevron.feature.pay.receipt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenbenix.chevron.utils.compose.AppTheme

@Composable
fun ReceiptRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
) {
    // SpaceBetween pushes the value to the far edge, and Top alignment keeps the first lines level
    // when one text wraps.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = label,
            color = AppTheme.colors.onSurface,
            style = AppTheme.typography.bodyMedium
        )
        Text(
            text = value,
            color = AppTheme.colors.onSurface,
            style = AppTheme.typography.bodyMedium
        )
    }
}
