/*
 * Invokes the callback only when the screen reports a login; otherwise does nothing.
 */
package com.fenbenix.chevron.car.base

internal class PushResultCallbackAlt(
    private val screen: BaseChevronCarScreen,
    private val result: Any?,
    private val callback: () -> Unit
) {
    operator fun invoke() {
        if (screen.isLoggedIn()) callback()
    }
}
