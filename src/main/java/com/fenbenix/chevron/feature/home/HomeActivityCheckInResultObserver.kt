/*
 * Turns a check-in result into the next payment screen. Pay-inside results open PayInsideActivity
 * with the transaction data. Pay-at-pump results open FuelingPumpActivity with that data, the car
 * washes and the pump numbers. Any other origin does nothing.
 */
package com.fenbenix.chevron.feature.home

import android.os.Bundle
import com.fenbenix.chevron.feature.pay.fueling.FuelingPumpActivity
import com.fenbenix.chevron.feature.pay.inside.PayInsideActivity
import com.fenbenix.chevron.model.CheckInResult
import com.fenbenix.chevron.model.PayOrigin

class HomeActivityCheckInResultObserver(private val activity: HomeActivity) : (CheckInResult) -> Unit {
    override fun invoke(result: CheckInResult) {
        // Both branches put result.data under the same TRANSACTION_DATA key, so a rename must be
        // made in both.
        when (result.data.payOrigin) {
            PayOrigin.PAY_INSIDE -> {
                activity.launchActivity(
                    PayInsideActivity::class,
                    extras = Bundle().apply {
                        putParcelable("TRANSACTION_DATA", result.data)
                    }
                )
            }
            PayOrigin.PAY_AT_PUMP -> {
                val carWashes = result.carWashes
                activity.launchActivity(
                    FuelingPumpActivity::class,
                    extras = Bundle().apply {
                        putParcelable("TRANSACTION_DATA", result.data)
                        // The bundle takes an ArrayList, so a list that already is one is passed
                        // as is, and any other list is copied into a new ArrayList.
                        putParcelableArrayList(
                            "CAR_WASH_ARRAY_LIST_EXTRA_KEY",
                            if (carWashes is ArrayList) carWashes else ArrayList(carWashes)
                        )
                        // Pump numbers go in as a primitive int array, and an empty list gives an
                        // empty array.
                        putIntArray("AVAILABLE_PUMPS_EXTRA_KEY", result.availablePumps.toIntArray())
                    }
                )
            }
            else -> {}
        }
    }
}
