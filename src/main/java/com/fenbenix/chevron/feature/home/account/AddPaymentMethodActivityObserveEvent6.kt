package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity

class AddPaymentMethodActivityObserveEvent6(
    private val activity: AddPaymentMethodActivity
) : Function1<Unit, Unit> {

    /**
     * Uses the same title as events 5 and 7 and the Techron Advantage fallback.
     */
    override fun invoke(unit: Unit) {
        val alert = BaseChevronActivity.createAlert(this.activity)
        alert.setTitleResId(R.string.how_rewards_work_count)
        alert.builder.setMessage(R.string.add_payment_venmo_disabled_message)
        alert.show()
    }
}
