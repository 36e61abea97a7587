/*
 * A Runnable that launches the delayed delivery of the value to the callback in the screen's
 * scope.
 */
package com.fenbenix.chevron.car.base

class DestroyedResultPost(
    private val carScreen: BaseChevronCarScreen,
    private val callback: (Any?) -> Unit,
    private val value: Any?
) : Runnable {
    override fun run() {
        carScreen.launchInScope {
            DeliverResultCoroutine(value, callback).run()
        }
    }
}
