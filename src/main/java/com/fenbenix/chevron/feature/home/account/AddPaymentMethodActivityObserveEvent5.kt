package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity

class AddPaymentMethodActivityObserveEvent5(
    private val activity: AddPaymentMethodActivity
) : Function1<Unit, Unit> {

    /**
     * Shares its title resource with events 6 and 7; only the message differs.
     */
    override fun invoke(unit: Unit) {
        val alert = BaseChevronActivity.createAlert(this.activity)
        alert.setTitleResId(R.string.how_rewards_work_count)
        alert.builder.setMessage(R.string.add_payment_paypal_disabled_message)
        alert.show()
    }
}
