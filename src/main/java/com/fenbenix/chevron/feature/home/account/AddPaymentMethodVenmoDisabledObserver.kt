package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.feature.base.BaseChevronActivity

class AddPaymentMethodVenmoDisabledObserver(
    private val activity: AddPaymentMethodActivity
) : Function1<Unit, Unit> {

    /**
     * Uses the same title as the PayPal and ACH alerts and the Techron Advantage fallback.
     */
    override fun invoke(unit: Unit) {
        val alert = BaseChevronActivity.createAlert(this.activity)
        alert.setTitleResId(2131887282)
        alert.builder.setMessage(2131887280)
        alert.show()
    }
}
