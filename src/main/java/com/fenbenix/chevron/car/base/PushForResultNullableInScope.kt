/*
 * Pushes the screen for a result, passing it to callback even when null.
 */
package com.fenbenix.chevron.car.base

import androidx.car.app.Screen

suspend fun <T> pushForResultNullableInScope(screen: Screen, callback: (T?) -> Unit) {
    screen.screenManager.pushForResult(screen, PushForResultNullableListener(callback))
}
