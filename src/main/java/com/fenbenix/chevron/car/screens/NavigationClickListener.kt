package com.fenbenix.chevron.car.screens

import android.os.Looper
import androidx.car.app.model.OnClickListener
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Unified OnClickListener handling navigation actions across multiple Car screens.
 *
 * This class centralizes navigation-related click handling for screens such as profile
 * navigation, login redirection, legal terms retry, and simple message dismissal.
 *
 * ## Supported Action Types
 *
 * [ACTION_MESSAGE_EXIT]
 * Dismisses a generic [MessageScreen].
 *
 * [ACTION_LONG_MESSAGE_EXIT]
 * Dismisses a [LongMessageScreen].
 *
 * [ACTION_LEGAL_TERMS_RETRY]
 * Retries legal terms acceptance flow.
 *
 * Behavior:
 * - If user is not logged in, calls [LegalTermsNotAcceptedScreen.requestTermsAcceptance].
 * - If user is logged in and no refresh is running, it shows the loading state and
 *   refreshes the user data.
 *
 * Any other value navigates from [ProfileScreen] to either:
 * - [LogoutScreen] when user is already logged in
 * - [SignInScreen] when user is not logged in
 *
 * @property screen The [BaseChevronCarScreen] instance that created this listener.
 * Must be cast according to [actionType] before use.
 *
 * @property actionType Integer identifier defining which action should be executed.
 *
 * @see MessageScreen
 * @see LongMessageScreen
 * @see LegalTermsNotAcceptedScreen
 * @see ProfileScreen
 * @see SignInScreen
 * @see LogoutScreen
 */
class NavigationClickListener(val screen: BaseChevronCarScreen, val actionType: Int): OnClickListener {

    /**
     * These numbers only have meaning inside this listener. They overlap the values used by the
     * other click listeners.
     */
    companion object {
        /** Closes a generic [MessageScreen]. */
        const val ACTION_MESSAGE_EXIT = 2

        /** Closes a [LongMessageScreen]. */
        const val ACTION_LONG_MESSAGE_EXIT = 1

        /** Retries legal terms acceptance handling. */
        const val ACTION_LEGAL_TERMS_RETRY = 0
    }

    override fun onClick() {
        when (actionType) {

            ACTION_MESSAGE_EXIT -> {
                val messageScreen = this.screen as MessageScreen
                messageScreen.finish()
            }
            ACTION_LONG_MESSAGE_EXIT -> {
                val messageScreen = this.screen as LongMessageScreen
                messageScreen.finish()
            }
            // A signed-out user is asked to accept the terms directly. A signed-in user gets a
            // user-data refresh, but only when none is running, so repeated taps do not start
            // parallel refreshes.
            ACTION_LEGAL_TERMS_RETRY -> {
                val legalSignInScreen = this.screen as LegalTermsNotAcceptedScreen
                if (!legalSignInScreen.isLoggedIn()) {
                    legalSignInScreen.requestTermsAcceptance()
                }
                else if (!legalSignInScreen.refreshing) {
                    // Loading is shown before the launch, so the screen shows progress while
                    // refreshUserData runs in the screen's scope.
                    legalSignInScreen.setLoading(true)
                    legalSignInScreen.scope.launch {
                        legalSignInScreen.refreshUserData()
                    }
                }
            }
            else -> {
                // Every value other than 0..2, including unknown ones, is treated as the profile
                // account action. The screen must be a ProfileScreen.
                val profileScreen = this.screen as ProfileScreen
                if (profileScreen.isLoggedIn()) {
                    // A signed-in user gets a plain push, and no result is awaited.
                    profileScreen.push(LogoutScreen(profileScreen.chevContext))
                }
                else {
                    val loginScreen = SignInScreen(profileScreen.chevContext)
                    // Screens may only be pushed from the main thread
                    if (Looper.getMainLooper().thread == Thread.currentThread()) {
                        // The profile is invalidated whatever sign-in returns, so it redraws with
                        // the current login state.
                        loginScreen.screenManager.pushForResult(loginScreen) {
                            profileScreen.invalidate()
                        }
                    }
                    else {
                        CoroutineScope(Dispatchers.Main).launch {
                            loginScreen.screenManager.pushForResult(loginScreen) {
                                profileScreen.invalidate()
                            }
                        }
                    }
                }
            }
        }
    }
}
