/*
 * A singleton HomeInteractions handler that receives an interaction and discards it.
 */
package com.fenbenix.chevron.feature.home.views

import com.fenbenix.chevron.feature.home.HomeInteractions

internal object HomeBottomNavLambda8 : Function1<HomeInteractions, Unit> {
    override fun invoke(p1: HomeInteractions) {
    }
}
