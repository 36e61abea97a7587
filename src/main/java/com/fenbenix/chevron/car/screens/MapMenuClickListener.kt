package com.fenbenix.chevron.car.screens

import android.os.Looper
import androidx.car.app.model.OnClickListener
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.model.store.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * OnClickListener for map header menu and map action buttons.
 *
 * This class consolidates click handling for:
 * - [MapScreen] menu actions
 * - Account navigation
 * - Actions that require the user to be logged in
 *
 * ## Supported Action Types
 *
 * [ACTION_MENU_PROFILE]
 * Opens the profile screen from the map menu.
 *
 * [ACTION_MENU_STORE]
 * Opens the store search screen and returns its result to the map.
 *
 * [ACTION_LOGIN_MAP]
 * Opens sign-in flow if user is not logged in, otherwise runs the map action directly.
 *
 * Any other value shows a fixed message through [BaseChevronCarScreen] and sets the
 * loading state.
 *
 * @property screen The [MapScreen] that owns this listener.
 * @property actionType Integer identifier defining which action should be executed.
 *
 * @see MapScreen
 * @see ProfileScreen
 * @see StoreSearchScreen
 * @see SignInScreen
 */
class MapMenuClickListener(val screen: MapScreen, val actionType: Int): OnClickListener {

    /**
     * These codes are matched against actionType in onClick. Any value outside 0..2 shows the
     * fixed message instead.
     */
    companion object {
        /** Opens profile screen from map menu. */
        const val ACTION_MENU_PROFILE = 0

        /** Opens store search screen and returns result to map. */
        const val ACTION_MENU_STORE = 1

        /** Starts login flow if needed before running the map action. */
        const val ACTION_LOGIN_MAP = 2
    }

    override fun onClick() {
        when (actionType) {
            ACTION_MENU_PROFILE -> {
                screen.push(ProfileScreen(screen.chevContext))
                screen.setLoading(true)
            }
            ACTION_MENU_STORE -> {
                val storeSearchScreen = StoreSearchScreen(screen.chevContext)
                // Screens may only be pushed from the main thread
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    // A null result means store search closed without a choice, and the map keeps
                    // its current state.
                    storeSearchScreen.screenManager.pushForResult(storeSearchScreen) { result ->
                        val storeDetails = result as Store?
                        if (storeDetails != null) {
                            screen.showStoreDetails(storeDetails)
                        }
                    }
                } else {
                    // Off the main thread the push is posted to the main dispatcher and happens
                    // after onClick returns.
                    CoroutineScope(Dispatchers.Main).launch {
                        storeSearchScreen.screenManager.pushForResult(storeSearchScreen) { result ->
                            val storeDetails = result as Store?
                            if (storeDetails != null) {
                                screen.showStoreDetails(storeDetails)
                            }
                        }
                    }
                }
            }
            ACTION_LOGIN_MAP -> {
                // The login check and any push always run on the main thread. They run directly
                // when already there, and are otherwise posted to the main dispatcher.
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    if (screen.isLoggedIn()) {
                        // An already signed-in user gets the map action right away, without the
                        // sign-in screen.
                        MapScreen.onLoginRequired(screen)
                    } else {
                        val loginScreen = SignInScreen(screen.chevContext)
                        if (Looper.getMainLooper().thread == Thread.currentThread()) {
                            loginScreen.screenManager.pushForResult(loginScreen) {
                                // Login is checked again once sign-in is popped, so the map action
                                // runs only if sign-in succeeded. Backing out does nothing.
                                if (screen.isLoggedIn()) {
                                    MapScreen.onLoginRequired(screen)
                                }
                            }
                        } else {
                            CoroutineScope(Dispatchers.Main).launch {
                                loginScreen.screenManager.pushForResult(loginScreen) {
                                    if (screen.isLoggedIn()) {
                                        MapScreen.onLoginRequired(screen)
                                    }
                                }
                            }
                        }
                    }
                }
                else { CoroutineScope(Dispatchers.Main).launch {
                    // This is the same flow as the main-thread branch, run inside the posted
                    // coroutine so the check and the push both happen on the main thread.
                    if (screen.isLoggedIn()) {
                        MapScreen.onLoginRequired(screen)
                    } else {
                        val loginScreen = SignInScreen(screen.chevContext)
                        loginScreen.screenManager.pushForResult(loginScreen) {
                            if (screen.isLoggedIn()) {
                                MapScreen.onLoginRequired(screen)
                            }
                        }
                    }
                } }
            }
            else -> {
                // The message is chosen by a fixed resource ID. The map is then put into the
                // loading state.
                BaseChevronCarScreen.showMessage(screen, 2131886307, 4)
                screen.setLoading(true)
            }
        }
    }
}
