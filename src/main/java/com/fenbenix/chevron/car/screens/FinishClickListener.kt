/*
 * Click listener that closes the given car screen by calling its finish().
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.Screen
import androidx.car.app.model.OnClickListener

class FinishClickListener(val screen: Screen) : OnClickListener {

	override fun onClick() = screen.finish()
}
