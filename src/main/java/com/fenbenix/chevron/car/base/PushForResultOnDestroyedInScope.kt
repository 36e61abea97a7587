/*
 * Pushes the screen for a result through ScreenResultListener, whose result is cast unchecked to T
 * before reaching callback.
 */
package com.fenbenix.chevron.car.base

import androidx.car.app.Screen

suspend fun <T> pushForResultOnDestroyedInScope(
    screen: Screen,
    chevronScreen: BaseChevronCarScreen,
    callback: (T) -> Unit
) {
    screen.screenManager.pushForResult(
        screen,
        ScreenResultListener(screen, chevronScreen) { callback(it as T) }
    )
}
