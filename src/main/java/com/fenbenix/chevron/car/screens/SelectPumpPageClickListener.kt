/*
 * Turns a tap on a page-navigation button into a page switch: it stores the previous or next page
 * number as the screen's result, then closes that screen.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.model.OnClickListener

import com.fenbenix.chevron.car.base.BaseChevronCarScreen

class SelectPumpPageClickListener(val screen: SelectPumpPageScreen, val action: Int) : OnClickListener {
    override fun onClick() {
        when (action) {
            // Action 0 goes back one page and any other value goes forward, so on page 3 the
            // result is 2 for action 0 and 4 otherwise.
            0 -> {
                screen.setResult(PumpPageResult.SwitchPage(screen.pageNumber - 1))
                BaseChevronCarScreen.finishScreen(screen)
            }

            else -> {
                screen.setResult(PumpPageResult.SwitchPage(screen.pageNumber + 1))
                BaseChevronCarScreen.finishScreen(screen)
            }
        }
    }
}
