/*
 * Pushes the screen for a result; only non-null results reach callback.
 */
package com.fenbenix.chevron.car.base

import androidx.car.app.Screen

suspend fun <T> pushForResultInScope(screen: Screen, callback: (T) -> Unit) {
    screen.screenManager.pushForResult(screen, PushForResultListener(screen, callback))
}
