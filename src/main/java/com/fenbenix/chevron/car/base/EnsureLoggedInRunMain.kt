/*
 * Runs the callback at once when the screen reports a logged-in state; otherwise it creates a
 * sign-in screen and pushes it for a result, passing the callback along, with the push started
 * from the main thread.
 */
package com.fenbenix.chevron.car.base

import android.os.Looper
import com.fenbenix.chevron.car.screens.SignInScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class EnsureLoggedInRunMain(
    private val screen: BaseChevronCarScreen,
    private val callback: () -> Unit
) {
    operator fun invoke() {
        if (screen.isLoggedIn()) callback()
        else {
            val signInScreen = SignInScreen(screen.chevronContext)
            // Checks thread identity; when not on the main looper, the push is moved into a
            // coroutine on Dispatchers.Main.
            if (Looper.getMainLooper().thread === Thread.currentThread()) {
                signInScreen.screenManager.pushForResult(
                    signInScreen,
                    EnsureLoggedInResultListener(signInScreen, screen, screen, callback)
                )
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    ensureLoggedInPush(signInScreen, screen, screen, callback)
                }
            }
        }
    }
}
