/*
 * Exposes a help value as AnimatedVisibility content that draws AddCreditCardHelpView for that
 * help inside the animation scope.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class AddCreditCardHelpVisibilityContent(
    private val help: AddCreditCardFieldHelp,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        AddCreditCardHelpView(help = help)
    }
}
