/*
 * Adapts a label-taking callback into a no-argument action that passes the stored label.
 */
package com.fenbenix.chevron.feature.home.views

internal class NavItemClickAction(
    private val onClick: (String) -> Unit,
    private val label: String,
) : () -> Unit {
    override fun invoke() {
        onClick(label)
    }
}
