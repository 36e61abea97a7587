/*
 * Captures one LoyaltyBurnDtView call so the Compose runtime can replay it with the same modifier,
 * state, origin and flags when its recompose scope is invalidated.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fenbenix.chevron.model.LoyaltyState
import com.fenbenix.chevron.model.PayOrigin

// Restarts LoyaltyBurnDtView with its captured arguments when its recompose scope is invalidated.
internal class LoyaltyBurnDtViewLambda3(
    private val modifier: Modifier,
    private val state: LoyaltyState,
    private val origin: PayOrigin,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        ignoredChanged: Int,
    ) {
        // The runtime's flag argument is not read. Instead, the captured changed gets bit 0 set
        // before updateChangedFlags (for example 4 becomes 5), and defaults passes through
        // unchanged.
        LoyaltyBurnDtView(modifier, state, origin, composer, updateChangedFlags(changed or 1), defaults)
    }
}
