/*
 * Hands the result of a destroyed car screen to handlePumpResult for the SelectPumpScreen.
 * onDestroy detaches the observer, posts to the main looper, waits 100 ms inside
 * baseScreen.launchInScope, then makes sure handlePumpResult runs on the main thread.
 */
package com.fenbenix.chevron.car.screens

import android.os.Handler
import android.os.Looper
import androidx.car.app.Screen
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.model.CheckInResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PumpResultDestroyObserver(
    private val carScreen: Screen,
    private val baseScreen: BaseChevronCarScreen,
    private val pageResult: Any?,
    private val screen: SelectPumpScreen,
    private val checkInResult: CheckInResult
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        carScreen.lifecycle.removeObserver(this)
        // Posting defers the work until the current lifecycle dispatch has returned.
        Handler(Looper.getMainLooper()).post {
            baseScreen.launchInScope {
                delay(100)
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    handlePumpResult(screen, checkInResult, pageResult)
                } else {
                    // After the delay the code is not on the main thread, so the call is
                    // relaunched on Dispatchers.Main.
                    CoroutineScope(Dispatchers.Main).launch {
                        handlePumpResult(screen, checkInResult, pageResult)
                    }
                }
            }
        }
    }
}
