/*
 * Pushes the screen onto its own screen manager, with a listener built from that screen, carScreen
 * and the callback.
 */
package com.fenbenix.chevron.car.base

import androidx.car.app.Screen

class PushForResultBlock(
    private val screen: Screen,
    private val carScreen: BaseChevronCarScreen,
    private val callback: (Any?) -> Unit
) {
    suspend fun run() {
        screen.screenManager.pushForResult(
            screen, NullableScreenResultListener(screen, carScreen, callback)
        )
    }
}
