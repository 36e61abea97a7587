/*
 * On each true value, this dismisses the activity's no-connection dialog if there is one and
 * clears the reference; false is ignored.
 */
package com.fenbenix.chevron.view.base

import QzFM4NhnSraPqYvP0sDX.ePKuNkRIDmzZIQ1IVP18Wo

class ProgressDialogDismisser(private val activity: BaseChevronActivity) : ePKuNkRIDmzZIQ1IVP18Wo<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.noConnectionDialog?.dismiss()
            activity.noConnectionDialog = null
        }
    }
}
