/*
 * Routes clicks from the pay-related bottom dialogs, using the action code to pick both the
 * behaviour and the concrete fragment type the listener is cast to. Code 0 accepts the ACH terms
 * through the dialog's view model. Code 1 opens the agreement page in WebContentActivity. Any
 * other code reports that a pay method should be added and closes the selector. Every branch ends
 * by tracking the click against the dialog.
 */
package com.fenbenix.chevron.feature.pay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronBottomDialogFragment
import com.fenbenix.chevron.feature.base.BaseChevronDialogFragment
import com.fenbenix.chevron.feature.misc.WebContentActivity
import com.fenbenix.core.base.BaseFenbenixDialogFragment
import com.fenbenix.core.utils.CoreAnalytics

class PayDialogClickListener(private val fragment: BaseChevronBottomDialogFragment<*>, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val fragment = fragment
        val action = action

        // Codes 0 and 1 require the fragment to be an AchTermsAndConditionsDialog, and any other
        // code requires a PayMethodSelectorDialog. A mismatched pairing fails at the cast.
        when(action) {
            0 -> {
                val f = fragment as AchTermsAndConditionsDialog
                with(f.getViewModel() as AchTermsAndConditionsDialogViewModel) {
                    agree()
                }
                BaseChevronDialogFragment.trackClick(f, v)
            }

            1 -> {
                val f = fragment as AchTermsAndConditionsDialog
                // The agreement URL may be null and is handed to createIntent as is.
                val url: String? = f.agreementUrl
                // This screen data, together with the ACH flow type and the title resource,
                // configures the web page that is opened for the terms.
                val data = CoreAnalytics.ScreenData(
                    screenName = "achTermsAndConditions",
                    screenClass = "wallet",
                )
                val type = WebContentActivity.FlowType.ACH
                val header = R.string.title_ach

                BaseFenbenixDialogFragment.startDialog(f, WebContentActivity::class, WebContentActivity.createIntent(url, data, header, type))
                BaseChevronDialogFragment.trackClick(f, v)
            }

            else -> {
                val f = fragment as PayMethodSelectorDialog
                val args = Bundle()

                // A listener registered for the "ADD_PAY_METHOD" key receives an empty bundle, so
                // the key alone carries the request. The result is set before the dialog is
                // dismissed.
                f.setFragmentResult("ADD_PAY_METHOD", args)
                f.dismiss()
                BaseChevronDialogFragment.trackClick(f, v)
            }
        }
    }
}
