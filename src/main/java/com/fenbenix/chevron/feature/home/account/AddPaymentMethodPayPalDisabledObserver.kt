package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity

class AddPaymentMethodPayPalDisabledObserver(
    private val activity: AddPaymentMethodActivity
) : Function1<Unit, Unit> {

    /**
     * Shares its title resource with the Venmo and ACH alerts; only the message differs.
     */
    override fun invoke(unit: Unit) {
        val alert = BaseChevronActivity.createAlert(this.activity)
        alert.setTitleResId(R.string.how_rewards_work_count)
        alert.builder.setMessage(R.string.add_payment_paypal_disabled_message)
        alert.show()
    }
}
