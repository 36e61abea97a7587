/*
 * Handles clicks for the cards screen and for one dialog, choosing the action by mode and casting
 * target to match. Modes 0 to 2 expect a ChevronCardsActivity, open a card web page and record the
 * click. Every other mode expects a Dialog and cancels it.
 */
package com.fenbenix.chevron.feature.home.account

import android.app.Dialog
import android.view.View
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.misc.WebContentActivity
import com.fenbenix.core.utils.CoreAnalytics

class AccountMenuClickListener(val target: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // A target of the wrong type for its mode makes this cast throw ClassCastException
                // when the view is clicked.
                with(target as ChevronCardsActivity) {
                    val url = "https://card-services.example/mobileapp"

                    // Mode 0 stays inside the app and loads the page in WebContentActivity with
                    // its own analytics screen data, title and SYPI flow type.
                    navigateTo(WebContentActivity::class, extras = WebContentActivity.createArgs(
                        url = url,
                        screenData = CoreAnalytics.ScreenData(
                            name = "manageChevronCards",
                            appSection = "wallet"
                        ),
                        title = R.string.webview_title_manage_chevron_cards,
                        flowType = WebContentActivity.FlowType.SYPI))
                    BaseChevronActivity.trackButtonClick(this, view)
                }
            }
            1 -> {
                with(target as ChevronCardsActivity) {
                    val url = "https://fuel-cards.example/mobile"

                    // Modes 1 and 2 pass the address to openExternalUrl, instead of
                    // using the in-app web screen.
                    openExternalUrl(url)
                    BaseChevronActivity.trackButtonClick(this, view)
                }
            }
            2 -> {
                with(target as ChevronCardsActivity) {
                    val url = "https://business-card.example/my-account/"

                    openExternalUrl(url)
                    BaseChevronActivity.trackButtonClick(this, view)
                }
            }
            else -> {
                val dialog = target as Dialog
                dialog.cancel()
            }
        }
    }
}
