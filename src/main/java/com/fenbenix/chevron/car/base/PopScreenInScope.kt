/*
 * Pops the top screen from the given screen's manager stack.
 */
package com.fenbenix.chevron.car.base

suspend fun popScreenInScope(screen: BaseChevronCarScreen) {
    screen.screenManager.pop()
}
