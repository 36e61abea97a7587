/*
 * Registers a ChevronScreenLifecycleObserver on the screen's own lifecycle.
 */
package com.fenbenix.chevron.car.base

internal fun observeScreenLifecycle(baseScreen: BaseChevronCarScreen) {
    baseScreen.lifecycle.addObserver(ChevronScreenLifecycleObserver(baseScreen))
}
