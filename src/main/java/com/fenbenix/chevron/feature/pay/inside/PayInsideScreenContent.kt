/*
 * Holds the fifteen arguments of a PayInsideScreen call and replays them, in the same order, each
 * time the object is invoked as a composable lambda taking a Composer and an Int. The StateFlows
 * are star-projected, so their element types are only fixed by what PayInsideScreen expects, and
 * nothing here reads their values.
 */
package com.fenbenix.chevron.feature.pay.inside

import androidx.compose.runtime.Composer
import com.fenbenix.chevron.model.LoyaltyState
import com.fenbenix.chevron.model.Store
import kotlinx.coroutines.flow.StateFlow

// Re-invokes PayInsideScreen with the captured arguments when its scope recomposes.
class PayInsideScreenContent (private val flow: StateFlow<*>, private val store: Store, private val flag: Boolean, private val flow1: StateFlow<*>, private val flow2: StateFlow<*>, private val flow3: StateFlow<*>, private val flow4: StateFlow<*>, private val flow5: StateFlow<*>, private val flow6: StateFlow<*>, private val flow7: StateFlow<*>, private val flow8: StateFlow<*>, private val loyaltyState: LoyaltyState, private val flag1: Boolean, private val flow9: StateFlow<*>, private val onInteraction: (PayInsideInteraction) -> Unit): Function2<Composer?, Int, Unit> {
    /**
     * Neither composer nor changed is passed on; only the captured fields reach PayInsideScreen.
     */
    override operator fun invoke(composer: Composer?, changed: Int) {
        PayInsideScreen(
            flow,
            store,
            flag,
            flow1,
            flow2,
            flow3,
            flow4,
            flow5,
            flow6,
            flow7,
            flow8,
            loyaltyState,
            flag1,
            flow9,
            onInteraction,
        )
    }
}
