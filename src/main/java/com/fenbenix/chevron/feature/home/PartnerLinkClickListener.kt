/*
 * Opens one of two partner web pages when tapped and logs both a general event and a partner event
 * for that page.
 */
package com.fenbenix.chevron.feature.home

import android.view.View

class PartnerLinkClickListener(val activity: PartnerServicesActivity, val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            // Action 0 opens the partner club page. Any other value opens the Acorns page.
            0 -> {
                activity.openUrl("https://partner-club.example/?utm_source=mobileapp&utm_medium=menu&utm_campaign=all", false)
                activity.getAnalytics().logEvent("ChevronAutoClub")
                activity.getAnalytics().logPartnerEvent("ChervonAutoClub", true)
            }
            else -> {
                activity.openUrl("https://www.acorns.com/earn/foundmoney/chevron/", false)
                activity.getAnalytics().logEvent("InvestWithAcorns")
                activity.getAnalytics().logPartnerEvent("Acorns", true)
            }
        }
    }
}
