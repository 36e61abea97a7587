/*
 * On a click, dismisses the given dialog and then hands the clicked view to the owning activity's
 * trackClick.
 */
package com.fenbenix.chevron.view.base

import android.view.View

import androidx.appcompat.app.AlertDialog

class DismissAndNavigateListener(
    private val dialog: AlertDialog,
    private val activity: BaseChevronActivity<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        activity.trackClick(view)
    }
}
