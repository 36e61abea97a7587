package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.feature.base.BaseChevronActivity

class AddPaymentMethodAchDisabledObserver(
    private val activity: AddPaymentMethodActivity
) : Function1<Unit, Unit> {

    /**
     * The Unit argument carries no data; every emission shows this alert again.
     */
    override fun invoke(unit: Unit) {
        val alert = BaseChevronActivity.createAlert(this.activity)
        alert.setTitleResId(2131887282)
        alert.builder.setMessage(2131887275)
        alert.show()
    }
}
