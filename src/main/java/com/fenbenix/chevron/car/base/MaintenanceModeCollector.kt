/*
 * Turns maintenance-mode flow values into screen-stack changes. A true value cancels the screen's
 * pause and supervisor jobs, then pushes a MaintenanceModeScreen over a lone root or otherwise
 * pops to root; a false value pops the maintenance screen only while it is on top.
 */
package com.fenbenix.chevron.car.base

import android.os.Looper
import com.fenbenix.chevron.car.screens.MaintenanceModeScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class MaintenanceModeCollector(private val baseScreen: BaseChevronCarScreen) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {//MM started
            // Repeated true values do nothing while the maintenance screen is already on top.
            if (baseScreen.screenManager.top is MaintenanceModeScreen) return
            baseScreen.pauseJob.cancel()
            baseScreen.supervisorJob.cancel()
            // With a single screen, the maintenance screen is pushed over the root.
            if (baseScreen.screenManager.stackSize == 1) {
                baseScreen.apply {
                    screenManager.push(
                        MaintenanceModeScreen(
                            baseScreen.chevronContext
                        )
                    )
                }
            } else {
                baseScreen.popToRoot()
            }
        } else {//MM ended
            if (baseScreen.screenManager.top is MaintenanceModeScreen) {
                // Pops inline on the main thread, else launches the pop on Dispatchers.Main.
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    baseScreen.screenManager.pop()
                } else {
                    CoroutineScope(Dispatchers.Main).launch { baseScreen.screenManager.pop() }
                }
            }
        }
    }
}
