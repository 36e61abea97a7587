/*
 * Shows the ACH-disabled alert whenever the observed event fires, building it with
 * BaseChevronActivity.createAlert and reusing the how_rewards_work_count title that the PayPal and
 * Venmo alerts also use.
 */
package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity

class AddPaymentMethodAchDisabledObserver(
    private val activity: AddPaymentMethodActivity
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        val alert = BaseChevronActivity.createAlert(this.activity)
        alert.setTitleResId(R.string.how_rewards_work_count)
        alert.builder.setMessage(R.string.add_payment_ach_disabled_message)
        alert.show()
    }
}
