/*
 * Shows an ErrorDialog built from the received data, using the activity's support fragment
 * manager.
 */
package com.fenbenix.chevron.feature.base

import com.fenbenix.chevron.feature.common.ErrorDialog
import com.fenbenix.chevron.feature.common.ErrorDialogData

class ErrorDialogObserver(
    private val activity: BaseChevronActivity<*>
) : (ErrorDialogData) -> Unit {

    override fun invoke(data: ErrorDialogData) {
        ErrorDialog.show(data, activity.supportFragmentManager)
    }

}
