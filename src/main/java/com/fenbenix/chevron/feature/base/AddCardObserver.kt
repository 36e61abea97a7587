/*
 * Opens the add-credit-card screen whenever an event with no payload arrives.
 */
package com.fenbenix.chevron.feature.base

import android.content.Intent
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardActivity

class AddCardObserver(
    private val activity: BaseChevronActivity<*>
) : (Unit) -> Unit {

    override fun invoke(data: Unit) {
        // FLAG_ACTIVITY_CLEAR_TOP makes Android reuse an existing AddCreditCardActivity in the
        // back stack and drop the activities above it.
        activity.navigateTo(
            AddCreditCardActivity::class,
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
    }

}
