/*
 * Click handler on the map screen that requires sign-in before going on. A signed-in user gets
 * MapScreen.popWithRefresh at once. Otherwise a SignInScreen is pushed, and popWithRefresh follows
 * only if the user is signed in when that screen returns.
 */
package com.fenbenix.chevron.car.screens

import android.os.Looper
import androidx.car.app.model.OnClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginRequiredClickListener(val screen: MapScreen) : OnClickListener {
	override fun onClick() {
		// Runs the action for a signed-in user, otherwise shows the sign-in screen first;
		// screen work is moved to the main thread when needed.
		if (Looper.getMainLooper().thread == Thread.currentThread()) {
			if (screen.isSignedIn()) {
				MapScreen.popWithRefresh(screen)
				return
			}
			val signInScreen = SignInScreen(screen.app)
			if (Looper.getMainLooper().thread == Thread.currentThread()) {
				// The result callback checks sign-in again, so closing the sign-in screen without
				// signing in leaves the map screen as it is.
				signInScreen.screenManager.pushForResult(signInScreen) {
					if (screen.isSignedIn()) {
						MapScreen.popWithRefresh(screen)
					}
				}
				return
			}
			CoroutineScope(Dispatchers.Main).launch {
				signInScreen.screenManager.pushForResult(signInScreen) {
					if (screen.isSignedIn()) {
						MapScreen.popWithRefresh(screen)
					}
				}
			}
		} else {
			// Off the main thread, the whole check, including the push, runs in a coroutine on
			// Dispatchers.Main.
			CoroutineScope(Dispatchers.Main).launch {
				if (screen.isSignedIn()) {
					MapScreen.popWithRefresh(screen)
				} else {
					val signInScreen = SignInScreen(screen.app)
					signInScreen.screenManager.pushForResult(signInScreen) {
						if (screen.isSignedIn()) {
							MapScreen.popWithRefresh(screen)
						}
					}
				}
			}
		}
	}
}
