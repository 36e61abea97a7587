/*
 * Binds a fixed label to a label callback to make a click handler with no arguments.
 */
package com.fenbenix.chevron.feature.home.views

internal class PulsatingNavItemClickLambda(
    private val onClick: (String) -> Unit,
    private val label: String
) : () -> Unit {
    override fun invoke() {
        onClick(label)
    }
}
