/*
 * For each emitted URL, shows the ACH terms dialog, setting agreementUrl before show is called.
 */
package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.feature.pay.AchTermsAndConditionsDialog

class HomeActivityInitObserver6(private val activity: HomeActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        val dialog = AchTermsAndConditionsDialog()
        dialog.agreementUrl = url
        dialog.show(activity.supportFragmentManager)
    }
}
