/*
 * Pushes the receiver screen for a result and sends a returned payment method to the given fueling
 * details screen.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.Screen

fun Screen.pushPaymentForResult(target: FuelingDetailsScreen) {
    // Pushes the receiver itself; when it is popped, PaymentScreenResultListener copies any
    // PayMethod result into target.
    screenManager.pushForResult(
        this,
        PaymentScreenResultListener(this, target)
    )
}
