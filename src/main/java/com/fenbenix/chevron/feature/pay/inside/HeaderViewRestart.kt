/*
 * Passes its modifier and action callback straight through to HeaderView, adding no behavior.
 */
package com.fenbenix.chevron.feature.pay.inside

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun HeaderViewRestart(
    modifier: Modifier,
    onAction: () -> Unit,
) = HeaderView(
    modifier,
    onAction,
)
