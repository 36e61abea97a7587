/*
 * Presents a loyalty region change according to its change type. No type shows nothing. DIALOG
 * shows a LoyaltyRegionChangedDialog with the data's title and text. Every other type posts a
 * notification whose intent leads to HomeActivity.
 */
package com.fenbenix.chevron.feature.home

import android.content.Intent
import com.fenbenix.chevron.feature.home.loyalty.LoyaltyRegionChangedDialog
import com.fenbenix.chevron.model.LoyaltyRegionChangeType
import com.fenbenix.chevron.model.LoyaltyRegionChangedData

/**
 * Observes Loyalty region changes. Depending on the change type we show a dialog
 * or a notification; without a change type nothing is shown.
 */
class RegionChangedObserver(
        private val activity: HomeActivity
) : (LoyaltyRegionChangedData) -> Unit {
    override fun invoke(value: LoyaltyRegionChangedData) {
        value.also {
            when (value.changeType) {
                null -> {
                }
                LoyaltyRegionChangeType.DIALOG -> {
                    val dialog = LoyaltyRegionChangedDialog()
                    dialog.title = it.title
                    dialog.text = it.text
                    // Not cancelable, so a back press or an outside tap does not dismiss it.
                    dialog.isCancelable = false
                    dialog.show(activity.supportFragmentManager)
                }
                else -> {
                    // The full change data goes to showNotification together with an intent for
                    // HomeActivity carrying the extras from createReturnHomeExtras.
                    activity.notifications.showNotification(
                            data = value,
                            intent = Intent(activity, HomeActivity::class.java)
                                    .putExtras(HomeActivity.createReturnHomeExtras())
                    )
                }
            }
        }
    }
}
