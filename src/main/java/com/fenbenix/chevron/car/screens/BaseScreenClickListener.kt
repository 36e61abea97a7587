/*
 * Serves one click listener class to three screens, chosen by caseIndex: 0 closes a long message
 * screen, 1 closes a plain message screen, and any other value acts on a profile screen. The
 * profile case reads the login state once, then pushes a logout screen if signed in. Otherwise it
 * pushes a sign-in screen for a result, after which the profile screen is redrawn.
 */
package com.fenbenix.chevron.car.screens

import android.os.Looper
import androidx.car.app.model.OnClickListener
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BaseScreenClickListener(
    val screen: BaseChevronCarScreen,
    val caseIndex: Int,
) : OnClickListener {
    override fun onClick() {
        // caseIndex must match the concrete type of screen, or the cast in that branch throws
        // ClassCastException.
        when (caseIndex) {
            0 -> {
                // LongMessageScreen: close
                (screen as LongMessageScreen).finish()
            }
            1 -> {
                // MessageScreen: close
                (screen as MessageScreen).finish()
            }
            else -> {
                // ProfileScreen: open logout when signed in, otherwise sign in
                val profileScreen = screen as ProfileScreen
                val wasLoggedIn = profileScreen.isLoggedIn()
                val chevronContext = profileScreen.chevronContext
                if (wasLoggedIn) {
                    profileScreen.pushScreen(LogoutScreen(chevronContext))
                } else {
                    val signInScreen = SignInScreen(chevronContext)
                    // pushForResult runs directly only on the main thread. From any other thread,
                    // the push is handed to ProfileResultBlock inside a coroutine on
                    // Dispatchers.Main.
                    if (Looper.getMainLooper().thread == Thread.currentThread()) {
                        signInScreen.screenManager.pushForResult(signInScreen) { profileScreen.invalidate() }
                    } else {
                        CoroutineScope(Dispatchers.Main).launch { signInScreen.screenManager.pushForResult(signInScreen) { profileScreen.invalidate() } }
                    }
                }
            }
        }
    }
}
