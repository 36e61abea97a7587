/*
 * Captures one LoyaltyBurnOcView call, including its enabled flag and callback, so the Compose
 * runtime can replay it unchanged when its recompose scope is invalidated.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fenbenix.chevron.model.LoyaltyState

// Restarts LoyaltyBurnOcView with its captured arguments when its recompose scope is invalidated.
internal class LoyaltyBurnOcViewLambda1(
    private val modifier: Modifier,
    private val state: LoyaltyState,
    private val enabled: Boolean,
    private val callback: (Any?) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        ignoredChanged: Int,
    ) {
        // The runtime's flag argument is not read. Instead, the captured changed gets bit 0 set
        // before updateChangedFlags (for example 6 becomes 7), and defaults passes through
        // unchanged.
        LoyaltyBurnOcView(modifier, state, enabled, callback, composer, updateChangedFlags(changed or 1), defaults)
    }
}
