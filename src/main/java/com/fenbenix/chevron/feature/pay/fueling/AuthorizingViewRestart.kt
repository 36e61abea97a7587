/*
 * Holds a modifier, an authorizing page and an intent callback, and passes exactly those values to
 * authorizingView when the object is invoked during composition.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class AuthorizingViewRestart(private val modifier: Modifier,
                             private val authorizing: FuelingPage.Authorizing,
                             private val onAction: (FuelingIntent) -> Unit) {

    @Composable
    operator fun invoke() {
        authorizingView(modifier = modifier, authorizing = authorizing, onAction = onAction)
    }
}
