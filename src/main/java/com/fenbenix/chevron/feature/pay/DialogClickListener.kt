/*
 * Routes clicks from the pay dialogs to one of three handlers, chosen by the action code given at
 * construction. AGREE and VIEW_AGREEMENT expect an AchTermsAndConditionsDialog, and any other code
 * expects a PayMethodSelectorDialog. Each branch ends by reporting the click through the dialog's
 * logClick.
 */
package com.fenbenix.chevron.feature.pay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronBottomDialogFragment
import com.fenbenix.chevron.feature.misc.WebContentActivity
import com.fenbenix.core.utils.CoreAnalytics

class DialogClickListener(val dialog: BaseChevronBottomDialogFragment<*>, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            AGREE -> {
                // The cast throws ClassCastException if an AGREE listener was built for another
                // dialog type.
                val achAgreementDialog = dialog as AchTermsAndConditionsDialog
                achAgreementDialog.viewModel.agree()
                achAgreementDialog.logClick(view)
            }
            VIEW_AGREEMENT -> {
                val achAgreementDialog = dialog as AchTermsAndConditionsDialog
                // Opens the agreement page in WebContentActivity with the ACH flow and wallet
                // analytics data; the page address comes from the dialog's agreementUrl argument.
                achAgreementDialog.launchActivity(
                    WebContentActivity::class,
                    WebContentActivity.createArguments(
                        url = achAgreementDialog.agreementUrl,
                        screenData = CoreAnalytics.ScreenData(
                            name = "achTermsAndConditions",
                            appSection = "wallet"
                        ),
                        title = R.string.stripe_service_agreement,
                        flowType = WebContentActivity.FlowType.ACH
                    )
                )
                achAgreementDialog.logClick(view)
            }
            else -> { // Note: We are taking the else case which is the add button
                val payMethodDialog = dialog as PayMethodSelectorDialog
                // Posts an empty result under the ADD_PAY_METHOD key for whatever fragment listens
                // for it, then dismisses the selector.
                payMethodDialog.setFragmentResult(
                    "ADD_PAY_METHOD",
                    Bundle())
                payMethodDialog.dismiss()
                payMethodDialog.logClick(view)
            }
        }
    }

    companion object {
        const val AGREE = 0
        const val VIEW_AGREEMENT = 1
    }
}
