/*
 * Forwards a grid item tap to screen.selectPump with the pump id and check-in result fixed at
 * construction.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.model.OnClickListener
import com.fenbenix.chevron.model.CheckInResult

class PumpGridItemClickListener(
    val pumpId: Int,
    val screen: SelectPumpScreen,
    val result: CheckInResult
) : OnClickListener {
    override fun onClick() {
        screen.selectPump(pumpId, result)
    }
}
