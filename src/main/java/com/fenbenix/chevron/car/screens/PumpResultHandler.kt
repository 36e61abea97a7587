/*
 * Routes a page result to an action on SelectPumpScreen. handle() waits 100 ms and then runs
 * handlePumpResult on the main thread, which finishes the screen, selects a pump or changes page.
 */
package com.fenbenix.chevron.car.screens

import android.os.Looper
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.model.CheckInResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PumpResultHandler(
    private val screen: SelectPumpScreen,
    private val checkInResult: CheckInResult,
    private val pageResult: Any?
) {
    // Waits briefly, then handles the result on the main thread.
    suspend fun handle() {
        delay(100)
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            handlePumpResult(screen, checkInResult, pageResult)
        } else {
            // This launch is not awaited, so handle() can return before the result is handled.
            CoroutineScope(Dispatchers.Main).launch {
                handlePumpResult(screen, checkInResult, pageResult)
            }
        }
    }
}

internal fun handlePumpResult(screen: SelectPumpScreen, checkInResult: CheckInResult, pageResult: Any?) {
    when (val r = pageResult as? PumpPageResult) {
        // Covers both a null pageResult and any object that is not a PumpPageResult.
        null -> BaseChevronCarScreen.finishScreen(screen)
        is PumpPageResult.PumpSelected -> screen.selectPump(r.pumpIndex, checkInResult)
        is PumpPageResult.SwitchPage -> {
            // An index of 0 or -1 resets to page 0 without calling switchPage; an index of 2 calls
            // switchPage(2, checkInResult).
            if (r.pageIndex <= 0) {
                screen.currentPage = 0
                screen.setDirty(false)
            } else screen.switchPage(r.pageIndex, checkInResult)
        }
    }
}
