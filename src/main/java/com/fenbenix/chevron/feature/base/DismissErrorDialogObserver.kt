/*
 * Closes the error dialog if one is showing, and does nothing otherwise.
 */
package com.fenbenix.chevron.feature.base

import com.fenbenix.chevron.feature.common.ErrorDialog

class DismissErrorDialogObserver(
    private val activity: BaseChevronActivity<*>
) : (Unit) -> Unit {

    override fun invoke(data: Unit) {
        // Finds the fragment tagged with ErrorDialog's class name. If none exists or it has
        // another type, the safe cast gives null and dismiss is skipped.
        val fragment = activity.supportFragmentManager
            .findFragmentByTag(ErrorDialog::class.java.name)

        (fragment as? ErrorDialog)?.dismiss()
    }

}
