/*
 * Pushes the receiver screen for a result and sends a returned car wash to the given fueling
 * details screen.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.Screen

fun Screen.pushCarWashForResult(target: FuelingDetailsScreen) {
    // Pushes the receiver itself; when it is popped, its result reaches
    // CarWashScreenResultListener, which writes target.
    screenManager.pushForResult(
        this,
        CarWashScreenResultListener(this, target)
    )
}
