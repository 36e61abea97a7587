/*
 * Button handler that closes its dialog and then records the tap with the activity's click
 * tracking.
 */
package com.fenbenix.chevron.feature.base

import android.app.Dialog
import android.view.View

internal class CancelDialogClickListener(
    private val dialog: Dialog,
    private val activity: BaseChevronActivity<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        BaseChevronActivity.trackButtonClick(activity, v!!)
    }
}
