/*
 * Each instance handles one kind of view-model event. The mode chosen at construction decides
 * whether the value is a KeyboardState, a DialerRequest or a String, and a value of any other type
 * fails the cast.
 */
package com.fenbenix.core.base

import android.view.inputmethod.InputMethodManager

/**
 * Handles keyboard, dialer and string events for a [BaseFenbenixPhoneActivity].
 */
class KeyboardDialerHandler(
    private val activity: BaseFenbenixPhoneActivity,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (mode) {
            // keyboardState
            0 -> when (value as BaseFenbenixPhoneViewModel.KeyboardState) {
                // Shows the keyboard for the focused view. If that view no longer has focus, it
                // uses whatever its root view reports as focused. With no focused view nothing
                // happens.
                BaseFenbenixPhoneViewModel.KeyboardState.SHOW -> activity.currentFocus?.run view@{
                    val systemService = context.getSystemService(InputMethodManager::class.java)
                    systemService?.run {
                        if (this@view.hasFocus()) showSoftInput(
                            this@view,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                        else this@view
                            .rootView
                            .findFocus()
                            ?.let { showSoftInput(it, InputMethodManager.SHOW_IMPLICIT) }
                    }
                }

                // Hiding uses the decor view's window token, so it works whichever view holds
                // focus.
                BaseFenbenixPhoneViewModel.KeyboardState.HIDE -> activity.window?.decorView?.run {
                    context?.getSystemService(
                        InputMethodManager::class.java
                    )?.hideSoftInputFromWindow(windowToken, 0)
                }
            }

            // dialerRequest
            1 -> {
                val request = value as BaseFenbenixPhoneViewModel.DialerRequest
                activity.showDialer(activity.getString(request.stringRes))
            }

            // String event, handed to the activity
            else -> activity.handlePhoneString(value as String)
        }
    }
}
