package com.fenbenix.chevron.feature.home.info

import android.view.View

/**
 * clickType 0 accepts the changed document. Any other value opens the document and logs an event
 * for the current mode.
 */
class AgreeForDialogClickListener(private val dialog: AgreeForDialog, private val clickType: Int) :
        View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                when (dialog.agreeForMode) {
                    AgreeForDialog.Companion.AgreeForMode.PRIVACY_CHANGED -> {
                        dialog.viewModel.agreePrivacyPolicyChanged()
                    }
                    AgreeForDialog.Companion.AgreeForMode.TERMS_AND_CONDITIONALS_CHANGED -> {
                        dialog.viewModel.agreeTermsAdnConditionalsChanged()
                    }
                    else -> {
                        // noop
                    }
                }
                // Runs for every mode, including ones that send no request. A null v throws here.
                dialog.logClick(v!!)
            }
            else -> {
                // Without an activity the document is not opened, but the event is still logged.
                dialog.getBaseActivity()?.openCustomTab(dialog.agreementUrl, false)
                when (dialog.agreeForMode) {
                    AgreeForDialog.Companion.AgreeForMode.PRIVACY_CHANGED -> {
                        dialog.analyticsHelper.logEvent("PrivacyPolicy", null)
                    }
                    AgreeForDialog.Companion.AgreeForMode.TERMS_AND_CONDITIONALS_CHANGED -> {
                        dialog.analyticsHelper.logEvent("TermsConditions", null)
                    }
                    else -> {
                        // noop
                    }
                }
            }
        }
    }
}
