/*
 * Routes a screen's result back to a FuelingDetailsScreen: a CarWash result replaces its selected
 * car wash, and any other value, including null, changes nothing.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.OnScreenResultListener
import androidx.car.app.Screen

import com.fenbenix.chevron.model.CarWash

/**
 * Registered by pushCarWashForResult; the screen it is given is the one whose car wash selection
 * gets written.
 */
class CarWashScreenResultListener(
    sourceScreen: Screen,
    private val screen: FuelingDetailsScreen,
): OnScreenResultListener {

    override fun onScreenResult(result: Any?) {
        when (result) {
            is CarWash -> screen.m_selectedCarWash = result.isValidOrNull()
        }
    }
}
