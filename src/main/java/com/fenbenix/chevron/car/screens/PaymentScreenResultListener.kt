/*
 * Copies a PayMethod returned by a pushed screen into the fueling details screen's selected
 * payment method and ignores any other result.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.OnScreenResultListener
import androidx.car.app.Screen

import com.fenbenix.chevron.model.PayMethod

class PaymentScreenResultListener(
    sourceScreen: Screen,
    private val screen: FuelingDetailsScreen,
): OnScreenResultListener {

    override fun onScreenResult(result: Any?) {
        // Unlike the car wash listeners, the result is stored as is, with no validity call.
        when (result) {
            is PayMethod -> screen.m_selectedPayMethod = result
        }
    }
}
