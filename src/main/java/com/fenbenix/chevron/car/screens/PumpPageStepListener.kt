package com.fenbenix.chevron.car.screens

import androidx.car.app.model.OnClickListener

class PumpPageStepListener(val screen: SelectPumpPageScreen, val mode: Int) : OnClickListener {

    // mode 0 steps to the previous page, any other mode to the next one
    override fun onClick() =
        when (mode) {
            0 -> {
                // The result is set before the screen closes so it goes back with it; page 3
                // becomes 2.
                screen.setResult(
                    PumpPageResult.SwitchPage(screen.pageNumber - 1))
                screen.finish()
            }
            else -> {
                screen.setResult(
                    PumpPageResult.SwitchPage(screen.pageNumber + 1))
                screen.finish()
            }
        }
}
