/*
 * Builds a new AchTermsAndConditionsDialog for every agreement URL received and shows it on the
 * activity's support fragment manager.
 */
package com.fenbenix.chevron.feature.home

import androidx.core.os.bundleOf
import com.fenbenix.chevron.feature.pay.AchTermsAndConditionsDialog

class AchTermsObserver(private val activity: HomeActivity) : (String) -> Unit {
    override fun invoke(agreementUrl: String) {
        val dialog = AchTermsAndConditionsDialog().apply {
            // The URL is set before show, so the dialog already holds it when it appears; it goes
            // in under the property's name, the key the dialog's agreementUrl reads.
            arguments = bundleOf("agreementUrl" to agreementUrl)
        }
        dialog.showWithClassTag(activity.supportFragmentManager)
    }
}
