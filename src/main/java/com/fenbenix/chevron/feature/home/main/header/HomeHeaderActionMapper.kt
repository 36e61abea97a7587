/*
 * Turns a string into a header interaction: selector 0 sends OpenMenu, and every other selector
 * sends OpenStoreLocator, both carrying the string.
 */
package com.fenbenix.chevron.feature.home.main.header

class HomeHeaderActionMapper(
    private val action: (HomeHeaderInteractions) -> Unit,
    private val selector: Int
) : Function1<String, Unit> {
    override operator fun invoke(p0: String) {
        when (this.selector) {
            0 -> action(HomeHeaderInteractions.OpenMenu(p0))
            else -> action(HomeHeaderInteractions.OpenStoreLocator(p0))
        }
    }
}
