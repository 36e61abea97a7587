/*
 * Forwards the result of a pushed pump page to the SelectPumpScreen that opened it, but only after
 * `screen` has reached DESTROYED. If the state is already DESTROYED, it acts at once; otherwise it
 * registers a one-shot lifecycle observer that acts in onDestroy. Both paths pause 100 ms inside
 * `baseScreen`'s scope, then apply the result on the main thread, switching to Dispatchers.Main
 * when the scope resumed elsewhere. A missing or unrecognised result finishes `pumpScreen`, while
 * a pump choice or a page switch is passed on with `checkInResult`.
 */
package com.fenbenix.chevron.car.screens

import android.os.Handler
import android.os.Looper
import androidx.car.app.OnScreenResultListener
import androidx.car.app.Screen
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.model.CheckInResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * `screen` is the screen whose lifecycle is watched, `baseScreen` only supplies launchInScope, and
 * `pumpScreen` receives every outcome; `checkInResult` goes unchanged into selectPump and
 * switchPage.
 */
class PumpResultListener(
    private val screen: Screen,
    private val baseScreen: BaseChevronCarScreen,
    private val pumpScreen: SelectPumpScreen,
    private val checkInResult: CheckInResult
) : OnScreenResultListener {

    // The result is handled only once the pushed screen is destroyed.
    override fun onScreenResult(value: Any?) {
        when {
            // This check is needed because an observer added to a lifecycle that is already
            // DESTROYED gets no onDestroy callback, so the result would never be handled.
            screen.lifecycle.currentState == Lifecycle.State.DESTROYED -> {
                // delay makes this block a suspending coroutine; the thread it resumes on is
                // decided by launchInScope, which is why the main-thread check follows.
                baseScreen.launchInScope { delay(100)
                    if (Looper.getMainLooper().thread == Thread.currentThread()) {
                        // `as?` yields null for a null value and for any object that is not a
                        // PumpPageResult, so both of these cases finish pumpScreen.
                        when (val result = value as? PumpPageResult) {
                            null -> BaseChevronCarScreen.finishScreen(pumpScreen)
                            is PumpPageResult.PumpSelected ->
                                pumpScreen.selectPump(result.pumpIndex, checkInResult)

                            is PumpPageResult.SwitchPage ->
                                if (result.pageIndex <= 0) {
                                    // A page index of 0 or below never reaches switchPage: for
                                    // example, -1 resets to page 0 and calls setDirty(false),
                                    // while 3 calls switchPage(3, checkInResult).
                                    pumpScreen.currentPage = 0
                                    pumpScreen.setDirty(false)
                                } else {
                                    pumpScreen.switchPage(result.pageIndex, checkInResult)
                                }
                        }
                    } else {
                        // This fresh scope is not tied to any lifecycle, so cancelling
                        // baseScreen's scope does not cancel this launch.
                        CoroutineScope(Dispatchers.Main).launch {
                            when (val result = value as? PumpPageResult) {
                                null -> BaseChevronCarScreen.finishScreen(pumpScreen)
                                is PumpPageResult.PumpSelected ->
                                    pumpScreen.selectPump(result.pumpIndex, checkInResult)

                                is PumpPageResult.SwitchPage ->
                                    if (result.pageIndex <= 0) {
                                        pumpScreen.currentPage = 0
                                        pumpScreen.setDirty(false)
                                    } else {
                                        pumpScreen.switchPage(result.pageIndex, checkInResult)
                                    }
                            }
                        }
                    }
                }
            }

            else -> {
                // The observer captures `value`, so the result is held until `screen` is
                // destroyed.
                screen.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Removing itself first makes the observer fire only once.
                        screen.lifecycle.removeObserver(this)
                        // Posting defers the work until after onDestroy returns, instead of
                        // running it inside the lifecycle callback.
                        Handler(Looper.getMainLooper()).post {
                            baseScreen.launchInScope { delay(100)

                                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                                    when (val result = value as? PumpPageResult) {
                                        null -> BaseChevronCarScreen.finishScreen(pumpScreen)
                                        is PumpPageResult.PumpSelected ->
                                            pumpScreen.selectPump(result.pumpIndex, checkInResult)

                                        is PumpPageResult.SwitchPage ->
                                            if (result.pageIndex <= 0) {
                                                pumpScreen.currentPage = 0
                                                pumpScreen.setDirty(false)
                                            } else {
                                                pumpScreen.switchPage(result.pageIndex, checkInResult)
                                            }
                                    }
                                } else {
                                    // This is the same dispatch as the immediate path, so all four
                                    // copies of this when block must change together.
                                    CoroutineScope(Dispatchers.Main).launch {
                                        when (val result = value as? PumpPageResult) {
                                            null -> BaseChevronCarScreen.finishScreen(pumpScreen)
                                            is PumpPageResult.PumpSelected ->
                                                pumpScreen.selectPump(result.pumpIndex, checkInResult)
                                            is PumpPageResult.SwitchPage ->
                                                if (result.pageIndex <= 0) {
                                                    // As above, a non-positive index resets to page 0
                                                    // rather than calling switchPage.
                                                    pumpScreen.currentPage = 0
                                                    pumpScreen.setDirty(false)
                                                } else {
                                                    pumpScreen.switchPage(result.pageIndex, checkInResult)
                                                }
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }
    }
}
