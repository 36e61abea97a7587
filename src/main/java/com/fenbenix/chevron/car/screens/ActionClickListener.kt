/*
 * Handles three map screen actions, chosen by caseIndex: 0 opens the profile screen, 1 starts
 * fuel-up, and any other index shows a resource message. Fuel-up needs a signed-in user. When
 * logged out, it pushes a sign-in screen for a result handled by EnsureLoggedInResultCallback.
 * Work that arrives off the main thread is moved to a Dispatchers.Main coroutine through a block
 * class.
 */
package com.fenbenix.chevron.car.screens

import android.os.Looper
import androidx.car.app.model.OnClickListener
import com.fenbenix.chevron.R
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActionClickListener(
    val screen: MapScreen,
    val caseIndex: Int,
) : OnClickListener {
    override fun onClick() {
        when (caseIndex) {
            0 -> {
                screen.pushScreen(ProfileScreen(screen.chevronContext))
                // The map screen is marked dirty after the profile screen is pushed.
                screen.setDirty(true)
            }
            1 -> {
                // Requires a signed-in user; otherwise sign in first
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    if (screen.isLoggedIn()) {
                        screen.fuelUp()
                    } else {
                        val signInScreen = SignInScreen(screen.chevronContext)
                        if (Looper.getMainLooper().thread == Thread.currentThread()) {
                            signInScreen.screenManager.pushForResult(signInScreen, EnsureLoggedInListener(signInScreen, screen, screen, screen))
                        } else {
                            CoroutineScope(Dispatchers.Main).launch { ensureLoggedInPush(signInScreen, screen, screen, screen) }
                        }
                    }
                } else {
                    CoroutineScope(Dispatchers.Main).launch { screen.ensureLoggedIn(screen) }
                }
            }
            else -> {
                // Shows that fuelling up is unavailable, then marks the screen dirty.
                screen.showResourceMessage(R.string.car_fuel_up_unavailable, R.string.car_message_dismiss)
                screen.setDirty(true)
            }
        }
    }
}
