/*
 * Calls navigateToHome on the activity for each emitted false value; a true value is ignored.
 */
package com.fenbenix.chevron.view.base

import QzFM4NhnSraPqYvP0sDX.ePKuNkRIDmzZIQ1IVP18Wo

class OfflineStateCollector(private val activity: BaseChevronActivity) : ePKuNkRIDmzZIQ1IVP18Wo<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            activity.navigateToHome()
        }
    }
}
