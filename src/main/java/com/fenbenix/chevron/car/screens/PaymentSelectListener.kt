/*
 * Stores a PayMethod that a SelectPaymentScreen returns as the fueling details screen's selected
 * method; other results are ignored.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.OnScreenResultListener

import com.fenbenix.chevron.model.PayMethod

class PaymentSelectListener(
    sourceScreen: SelectPaymentScreen,
    private val screen: FuelingDetailsScreen,
): OnScreenResultListener {

    override fun onScreenResult(result: Any?) {
        // A null result fails the type check, so the current selection is kept.
        when (result) {
            is PayMethod -> screen.m_selectedPayMethod = result
        }
    }
}
