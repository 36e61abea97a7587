/*
 * Invoking it renders OfferBadge with the count fixed at construction.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composable

private class OfferBadgeContent(private val count: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OfferBadge(count = count)
    }

}
