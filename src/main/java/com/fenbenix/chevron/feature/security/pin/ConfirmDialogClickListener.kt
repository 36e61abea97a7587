/*
 * Clicking shows a confirmation dialog whose main button runs ResetPinAction on the view model and
 * whose cancel action has no handler, then records the click as an in-page click.
 */
package com.fenbenix.chevron.feature.security.pin

import android.view.View
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.common.CustomStyledDialog
import com.fenbenix.core.utils.CoreAnalytics

class ConfirmDialogClickListener(
    val activity: EditPinCodeActivity,
    val viewModel: EditPinCodeViewModel
) : View.OnClickListener {

    override fun onClick(view: View) {
        CustomStyledDialog(
            activity,
            activity.lifecycle,
            activity.analyticsHelper,
            viewModel.sourceTag
        ).apply {
            setTitle(R.string.app_security_pin_reset_dialog_title)
            setBody(R.string.app_security_pin_reset_dialog_body)
            setButtonAction(
                R.string.app_security_pin_reset_dialog_button,
                ResetPinAction(viewModel)
            )
            setTextAction(R.string.app_general_cancel, null)
            show()
        }
        // This runs right after show(), so the click is recorded whether or not the user later
        // confirms.
        activity.trackViewClick(view, CoreAnalytics.ClickType.IN_PAGE)
    }
}
