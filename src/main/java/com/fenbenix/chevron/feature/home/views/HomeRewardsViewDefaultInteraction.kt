/*
 * Supplies an interaction handler that ignores every event it receives.
 */
package com.fenbenix.chevron.feature.home.views

val HomeRewardsViewDefaultInteraction : HomeViewInteraction = {
    when(it) {
        else -> {}
    }
}
