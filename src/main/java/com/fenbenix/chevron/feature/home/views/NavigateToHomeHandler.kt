/*
 * Wraps an item string in HomeInteractions.NavigateToHomeSelected and forwards it to the given
 * interaction callback.
 */
package com.fenbenix.chevron.feature.home.views

import com.fenbenix.chevron.feature.home.HomeInteractions

internal class NavigateToHomeHandler(
    private val onNavigate: (HomeInteractions) -> Unit,
) : (String) -> Unit {
    override fun invoke(item: String) {
        onNavigate(HomeInteractions.NavigateToHomeSelected(item))
    }
}
