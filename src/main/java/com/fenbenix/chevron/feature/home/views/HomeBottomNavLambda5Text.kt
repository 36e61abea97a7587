/*
 * A singleton String callback that accepts any text and does nothing.
 */
package com.fenbenix.chevron.feature.home.views

internal object HomeBottomNavLambda5Text : Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}
