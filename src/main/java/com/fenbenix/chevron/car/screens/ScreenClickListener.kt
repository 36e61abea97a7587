/*
 * Handles clicks for several car screens, with the integer action selecting the screen type to
 * cast to. Action 0 works on legal terms, 1 and 2 close message screens, and any other value opens
 * logout or sign-in from a profile screen. A wrong pairing of screen and action throws
 * ClassCastException.
 */
package com.fenbenix.chevron.car.screens

import android.os.Looper
import androidx.car.app.model.OnClickListener
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click listener whose [action] selects the kind of car screen it acts on.
 */
class ScreenClickListener(val screen: BaseChevronCarScreen, val action: Int) :
    OnClickListener {
    override fun onClick() {
        when (action) {
            0 -> {
                // Logged-out users reload the screen data, while logged-in users refresh their
                // user data.
                val termsScreen = screen as LegalTermsNotAcceptedScreen
                if (!termsScreen.isLoggedIn()) {
                    termsScreen.loadData()
                } else {
                    // This guard stops repeated clicks from starting a second refresh while one is
                    // running.
                    if (!termsScreen.refreshingUserData) {
                        termsScreen.setLoading(true)
                        termsScreen.launch { refreshUserData(termsScreen) }
                    }
                }
            }
            1 -> {
                (screen as LongMessageScreen).finish()
            }
            2 -> {
                (screen as MessageScreen).finish()
            }
            else -> {
                val profileScreen = screen as ProfileScreen
                val loggedIn = profileScreen.isLoggedIn()
                val context = profileScreen.context
                if (loggedIn) {
                    profileScreen.pushScreen(LogoutScreen(context))
                } else {
                    val signInScreen = SignInScreen(context)
                    // Pushing a screen is only done directly when already on the main thread.
                    if (Looper.getMainLooper().getThread() === Thread.currentThread()) {
                        // After sign-in returns, the profile screen is invalidated so it redraws
                        // with the new login state.
                        signInScreen.getScreenManager().pushForResult(signInScreen) {
                            profileScreen.invalidate()
                        }
                    } else {
                        // Screen navigation has to happen on the main thread.
                        CoroutineScope(Dispatchers.Main).launch {
                            signInScreen.getScreenManager().pushForResult(signInScreen) {
                                profileScreen.invalidate()
                            }
                        }
                    }
                }
            }
        }
    }
}
