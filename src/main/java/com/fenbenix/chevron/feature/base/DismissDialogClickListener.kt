/*
 * Click handler that dismisses its dialog and does nothing else, with no click tracking.
 */
package com.fenbenix.chevron.feature.base

import android.app.Dialog
import android.view.View

internal class DismissDialogClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
