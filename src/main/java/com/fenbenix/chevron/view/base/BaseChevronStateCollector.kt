package com.fenbenix.chevron.view.base

import auth.CodeFlowEvents
import QzFM4NhnSraPqYvP0sDX.ePKuNkRIDmzZIQ1IVP18Wo

/**
 * Forwards each collected state to the activity unless it is already marked as navigated.
 */
class BaseChevronStateCollector(
    private val activity: BaseChevronActivity<*>
) : ePKuNkRIDmzZIQ1IVP18Wo<CodeFlowEvents.CodeUiState> {

    /**
     * States already marked navigated are skipped, so the same state never navigates twice.
     */
    override suspend fun emit(value: CodeFlowEvents.CodeUiState) {
        if (!value.navigated) {
            activity.navigateHomeRooted(value)
        }
    }
}
