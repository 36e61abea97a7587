package com.fenbenix.chevron.feature.home.info

import android.view.View
import com.fenbenix.chevron.feature.base.BaseChevronDialogFragment

/**
 * clickType 0 accepts the changed document. Any other value shows messageText and logs an event
 * for the current mode.
 */
class AgreeForDialogClickListener(private val dialog: AgreeForDialog, private val clickType: Int) :
        View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // viewModel must be an AgreeForDialogViewModel, or the cast throws.
                when (dialog.agreeForMode) {
                    AgreeForDialog.Companion.AgreeForMode.PRIVACY_CHANGED -> {
                        (dialog.viewModel as AgreeForDialogViewModel).agreePrivacyPolicyChanged()
                    }
                    AgreeForDialog.Companion.AgreeForMode.TERMS_AND_CONDITIONALS_CHANGED -> {
                        (dialog.viewModel as AgreeForDialogViewModel).agreeTermsAdnConditionalsChanged()
                    }
                    else -> {
                        // noop
                    }
                }
                // Runs for every mode, including ones that send no request. A null v throws here.
                BaseChevronDialogFragment.handleClick(dialog, v!!)
            }
            else -> {
                // Without phoneActivity the message is skipped, but the event is still logged.
                dialog.phoneActivity?.showMessage(dialog.messageText, false)
                when (dialog.agreeForMode) {
                    AgreeForDialog.Companion.AgreeForMode.PRIVACY_CHANGED -> {
                        dialog.analytics.logEvent("PrivacyPolicy")
                    }
                    AgreeForDialog.Companion.AgreeForMode.TERMS_AND_CONDITIONALS_CHANGED -> {
                        dialog.analytics.logEvent("TermsConditions")
                    }
                    else -> {
                        // noop
                    }
                }
            }
        }
    }
}
