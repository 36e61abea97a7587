/*
 * Writes a CarWash returned by a SelectCarwashScreen into the fueling details screen's selected
 * car wash and ignores every other result type.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.OnScreenResultListener

import com.fenbenix.chevron.model.CarWash

class CarWashSelectListener(
    sourceScreen: SelectCarwashScreen,
    private val screen: FuelingDetailsScreen,
): OnScreenResultListener {

    override fun onScreenResult(result: Any?) {
        // The stored value is whatever isValidOrNull returns for the chosen wash, so the field may
        // end up null.
        when (result) {
            is CarWash -> screen.m_selectedCarWash = result.isValidOrNull()
        }
    }
}
