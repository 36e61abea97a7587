/*
 * Handles a loyalty region change by its type. CHANGE shows a dialog with the given title and
 * text. A null type is ignored. Every other type posts a notification whose intent reopens
 * HomeActivity with its return-home extras.
 */
package com.fenbenix.chevron.feature.home

import android.content.Intent
import com.fenbenix.chevron.feature.home.loyalty.LoyaltyRegionChangedDialog
import com.fenbenix.chevron.model.LoyaltyRegionChangeType
import com.fenbenix.chevron.model.LoyaltyRegionChangedData

class HomeActivityLoyaltyRegionChangedObserver(private val activity: HomeActivity) :
    (LoyaltyRegionChangedData) -> Unit {
    override fun invoke(data: LoyaltyRegionChangedData) {
        when (data.changeType) {
            LoyaltyRegionChangeType.CHANGE -> {
                val dialog = LoyaltyRegionChangedDialog()
                dialog.title = data.title
                dialog.text = data.text
                // Not cancelable, so a back press or an outside tap cannot dismiss it.
                dialog.isCancelable = false
                dialog.showWithClassTag(
                    activity.supportFragmentManager
                )
            }
            null -> {}
            else -> {
                activity.notificationsHelper.showNotification(
                    data,
                    Intent(
                        activity,
                        HomeActivity::class.java
                    ).putExtras(
                        HomeActivity.createReturnHomeExtras()
                    )
                )
            }
        }
    }
}
