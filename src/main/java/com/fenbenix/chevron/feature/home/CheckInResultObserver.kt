/*
 * Routes a check-in result to the payment screen that matches its pay origin, through the
 * activity's navigateTo with a Bundle of extras. Pay inside opens PayInsideActivity with the
 * transaction data only. Pay at pump opens FuelingPumpActivity with the transaction data, car
 * washes and available pumps. Any other origin does nothing.
 */
package com.fenbenix.chevron.feature.home

import android.os.Bundle
import com.fenbenix.chevron.feature.pay.fueling.FuelingPumpActivity
import com.fenbenix.chevron.feature.pay.inside.PayInsideActivity
import com.fenbenix.chevron.model.CheckInResult
import com.fenbenix.chevron.model.PayOrigin

/**
 * Observes the check-in result. We proceed to pay inside or pay at pump,
 * based on its [PayOrigin], with its transaction data.
 */
class CheckInResultObserver(
        private val activity: HomeActivity
) : (CheckInResult) -> Unit {
    override fun invoke(value: CheckInResult) {
        value.let { checkInResult ->
            when (checkInResult.data.payOrigin) {
                PayOrigin.PAY_INSIDE -> {
                    // Pay inside passes no car washes or pumps; only the transaction data goes in.
                    activity.navigateTo(
                            PayInsideActivity::class,
                            extras = Bundle().apply {
                                putParcelable("TRANSACTION_DATA", checkInResult.data)
                            }
                    )
                }
                PayOrigin.PAY_AT_PUMP -> {
                    val carWashes = checkInResult.carWashes
                    activity.navigateTo(
                            FuelingPumpActivity::class,
                            extras = Bundle().apply {
                                putParcelable("TRANSACTION_DATA", checkInResult.data)
                                // putParcelableArrayList needs an ArrayList, so an ArrayList is
                                // cast and any other list is copied. For example, a read-only list
                                // of two washes becomes a new two-element ArrayList.
                                putParcelableArrayList(
                                        "CAR_WASH_ARRAY_LIST_EXTRA_KEY",
                                        carWashes as? ArrayList ?: ArrayList(carWashes)
                                )
                                // The pump list becomes a primitive int array; a list of 3 and 7
                                // becomes [3, 7].
                                putIntArray("AVAILABLE_PUMPS_EXTRA_KEY", checkInResult.availablePumps.toIntArray())
                            }
                    )
                }
                else -> {
                }
            }
        }
    }
}
