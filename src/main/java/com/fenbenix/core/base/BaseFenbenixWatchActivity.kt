/*
 * Toggles the soft keyboard each time the watch view model posts a keyboardEvent. On API 31 and
 * later it reads the decor view's root insets, hides a visible IME through the window token, and
 * otherwise shows it for the focused view. Earlier versions fall back to the deprecated
 * toggleSoftInput. onCreate is final, so subclasses cannot override it and drop this observer.
 */
package com.fenbenix.core.base

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.fenbenix.core.utils.EventObserver

abstract class BaseFenbenixWatchActivity<VM : BaseFenbenixWatchViewModel> : BaseFenbenixActivity<VM>() {

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.keyboardEvent.observe(this, EventObserver {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (this as? Activity)?.let { activity ->
                    activity.window?.decorView?.let { decorView ->
                        val insets = ViewCompat.getRootWindowInsets(decorView)
                        // Null insets, as when the decor view is not attached, count as a hidden
                        // keyboard, so this branch tries to show it.
                        val isKeyboardVisible = insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false

                        if (isKeyboardVisible) {
                            getSystemService(InputMethodManager::class.java)?.let { imm ->
                                imm.hideSoftInputFromWindow(decorView.windowToken, 0)
                            }
                        } else {
                            // When no view in the activity has focus, nothing is shown.
                            currentFocus?.let { currentFocus ->
                                getSystemService(InputMethodManager::class.java)?.let { imm ->
                                    imm.showSoftInput(currentFocus, 0)
                                }
                            }
                        }
                    }
                }
            } else {
                @Suppress("DEPRECATION")
                getSystemService(InputMethodManager::class.java)?.toggleSoftInput(0, 0)
            }
        })
    }
}
