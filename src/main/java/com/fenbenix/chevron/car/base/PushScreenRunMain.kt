/*
 * Pushes the given screen onto the base screen's screen manager.
 */
package com.fenbenix.chevron.car.base

import androidx.car.app.Screen

internal fun pushScreenRunMain(baseScreen: BaseChevronCarScreen, screen: Screen) {
    baseScreen.screenManager.push(screen)
}
