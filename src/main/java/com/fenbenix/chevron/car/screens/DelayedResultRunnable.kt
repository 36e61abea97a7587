/*
 * Lets a Handler post a screen result; when run, it launches a coroutine through the host screen
 * that delivers the result via the check screen.
 */
package com.fenbenix.chevron.car.screens

import com.fenbenix.chevron.car.base.BaseChevronCarScreen

internal class DelayedResultRunnable(
    private val hostScreen: BaseChevronCarScreen,
    private val checkScreen: BaseChevronCarScreen,
    private val detailsScreen: StoreDetailsScreen,
    private val value: Any?,
) : Runnable {
    override fun run() {
        hostScreen.launchInScope { checkScreen.deliverDelayedResult(detailsScreen, value) }
    }
}
