/*
 * A stateless singleton String callback that ignores its argument.
 */
package com.fenbenix.chevron.feature.home.views

internal object HomeBottomNavLambda3NoOp : Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}
