/*
 * Runnable that hands the target's launchInScope a block invoking PushResultDelayedAlt with the
 * screen, result and callback.
 */
package com.fenbenix.chevron.car.base

internal class PushResultPost(
    private val target: BaseChevronCarScreen,
    private val result: Any?,
    private val screen: BaseChevronCarScreen,
    private val callback: () -> Unit
) : Runnable {
    override fun run() {
        target.launchInScope {
            PushResultDelayedAlt(screen, result, callback)()
        }
    }

}
