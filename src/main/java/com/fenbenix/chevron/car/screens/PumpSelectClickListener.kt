/*
 * Closes the pump picker and returns the clicked pump's id as a PumpSelected result.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.model.OnClickListener

class PumpSelectClickListener (
    val screen: SelectPumpPageScreen,
    val pumpId: Int
): OnClickListener {
    override fun onClick() {
        screen.setResult(PumpPageResult.PumpSelected(pumpId))
        screen.closeScreen()
    }
}
