package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity

class AddPaymentMethodVenmoDisabledObserver(
    private val activity: AddPaymentMethodActivity
) : Function1<Unit, Unit> {

    /**
     * Uses the same title as the PayPal and ACH alerts and the Techron Advantage fallback.
     */
    override fun invoke(unit: Unit) {
        val alert = BaseChevronActivity.createAlert(this.activity)
        alert.setTitleResId(R.string.how_rewards_work_count)
        alert.builder.setMessage(R.string.add_payment_venmo_disabled_message)
        alert.show()
    }
}
