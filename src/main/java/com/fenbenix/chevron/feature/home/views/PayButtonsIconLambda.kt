/*
 * Chooses the pay-at-pump button's icon from a boolean state: while the state is true it shows a
 * rotating loader tinted with the theme accent, and otherwise the power pump icon.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme

internal class PayButtonsIconLambda(
    private val payAtPumpState: State<Boolean>
) : @Composable (String) -> Unit {

    @Composable
    override fun invoke(label: String) {
        // Reading the state value inside invoke makes this composable recompose when the flag
        // changes.
        if(payAtPumpState.value) {
            rotatingIconView(
                white = painterResource(R.drawable.ic_loader_white),
                hex = AppTheme.colors.accent,
                contentDescription = label
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.ic_power_pump),
                contentDescription = label
            )
        }
    }
}
