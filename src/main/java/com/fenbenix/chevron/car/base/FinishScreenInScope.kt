/*
 * Removes the given screen from its stack through Screen.finish.
 */
package com.fenbenix.chevron.car.base

import androidx.car.app.Screen

suspend fun finishScreenInScope(screen: Screen) {
    screen.finish()
}
