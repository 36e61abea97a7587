/*
 * Supplies the content block for an AnimatedVisibility, which renders AddCreditCardHelpView with
 * the field help given at construction.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

class FieldHelpContent(
    private val fieldHelp: AddCreditCardFieldHelp
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(visibility: AnimatedVisibilityScope) =
        AddCreditCardHelpView(help = fieldHelp)
}
