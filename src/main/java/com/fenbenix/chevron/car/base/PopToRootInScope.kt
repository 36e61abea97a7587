/*
 * Pops all screens above the root from the screen's stack.
 */
package com.fenbenix.chevron.car.base

suspend fun popToRootInScope(screen: BaseChevronCarScreen) {
    screen.screenManager.popToRoot()
}
