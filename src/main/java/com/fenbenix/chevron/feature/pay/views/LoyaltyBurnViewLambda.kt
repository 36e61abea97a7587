/*
 * Captures one LoyaltyBurnView call, with its modifier, state, origin, enabled flag and callback,
 * so the Compose runtime can replay it unchanged when its recompose scope is invalidated.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fenbenix.chevron.model.LoyaltyState
import com.fenbenix.chevron.model.PayOrigin

// Restarts LoyaltyBurnView with its captured arguments when its recompose scope is invalidated.
internal class LoyaltyBurnViewLambda(
    private val modifier: Modifier,
    private val state: LoyaltyState,
    private val origin: PayOrigin,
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
        // before updateChangedFlags (for example 6 becomes 7), and defaults is forwarded as is, so
        // omitted arguments keep their defaults.
        LoyaltyBurnView(
            modifier, state, origin, enabled, callback, composer,
            updateChangedFlags(changed or 1), defaults
        )
    }
}
