/*
 * Moves the pump selection screen to another page. Index 0 stores a SwitchPage result one page
 * lower and any other index one page higher, then the screen finishes.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.model.OnClickListener
import com.fenbenix.chevron.car.base.BaseChevronCarScreen

class PumpPageSwitchListener(val screen: SelectPumpPageScreen, val caseIndex: Int) : OnClickListener {
    override fun onClick() {
        when (caseIndex) {
            0 -> {
                // Previous page
                screen.setResult(PumpPageResult.SwitchPage(screen.pageNumber - 1))
                BaseChevronCarScreen.finishScreen(screen)
            }
            else -> {
                // Next page
                screen.setResult(PumpPageResult.SwitchPage(screen.pageNumber + 1))
                BaseChevronCarScreen.finishScreen(screen)
            }
        }
    }
}
