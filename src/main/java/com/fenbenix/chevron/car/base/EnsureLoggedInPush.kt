/*
 * Pushes the screen for a result, routing the result through EnsureLoggedInScreenResultListener,
 * which picks by lifecycle state when callback runs.
 */
package com.fenbenix.chevron.car.base

import androidx.car.app.Screen

suspend fun ensureLoggedInPush(
    screen: Screen,
    chevronScreen: BaseChevronCarScreen,
    targetScreen: BaseChevronCarScreen,
    callback: () -> Unit,
) {
    screen.screenManager.pushForResult(
        screen,
        EnsureLoggedInScreenResultListener(screen, chevronScreen, targetScreen, callback)
    )
}
