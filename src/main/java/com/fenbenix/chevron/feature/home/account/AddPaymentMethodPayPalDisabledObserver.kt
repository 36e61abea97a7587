package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.feature.base.BaseChevronActivity

class AddPaymentMethodPayPalDisabledObserver(
    private val activity: AddPaymentMethodActivity
) : Function1<Unit, Unit> {

    /**
     * Shares its title resource with the Venmo and ACH alerts; only the message differs.
     */
    override fun invoke(unit: Unit) {
        val alert = BaseChevronActivity.createAlert(this.activity)
        alert.setTitleResId(2131887282)
        alert.builder.setMessage(2131887283)
        alert.show()
    }
}
