/*
 * Shows a styled warning dialog when clicked; its reset button asks the view model to start a PIN
 * reset, and the click is then logged as an in-page analytics event.
 */
package com.fenbenix.chevron.feature.security.pin

import android.view.View
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.common.CustomStyledDialog
import com.fenbenix.core.utils.CoreAnalytics

class ResetPinClickListener(val activity: EditPinCodeActivity, val viewModel: EditPinCodeViewModel)
    :
    View.OnClickListener {

    override fun onClick(view: View?) {
        CustomStyledDialog(
            activity,
            activity.lifecycle,
            activity.analyticsHelper,
            viewModel.associatedPage
        ).apply {
            setTitle(R.string.pin_warning_title)
            setBody(R.string.pin_warning_body)
            setButtonAction(R.string.all_action_reset) {
                viewModel.launchResetPinCode(false)
            }
            setLinkAction(R.string.modal_action_learn_more, null)
        }.show()

        // Logging happens right after show(), before the user picks an action; a null view makes
        // view!! throw.
        activity.trackViewClick(
            view!!,
            CoreAnalytics.ClickType.IN_PAGE
        )
    }

}
