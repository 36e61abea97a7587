/*
 * Sets the car wash as the screen's result before finish(), which pops the screen and delivers
 * that result.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.Screen
import androidx.car.app.model.OnClickListener

import com.fenbenix.chevron.model.CarWash

class SelectCarWashClickListener(
    val screen: Screen,
    val carWash: CarWash
) : OnClickListener {

    override fun onClick() {
        screen.setResult(carWash)
        screen.finish()
    }
}
