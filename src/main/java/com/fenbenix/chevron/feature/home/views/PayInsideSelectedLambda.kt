/*
 * Turns a label callback into a PayInsideSelected interaction that carries that label and passes
 * it to the supplied handler.
 */
package com.fenbenix.chevron.feature.home.views

import com.fenbenix.chevron.feature.home.HomeInteractions

internal class PayInsideSelectedLambda(
    private val onInteraction: (HomeInteractions) -> Unit
) : (String) -> Unit {

    override fun invoke(label: String) {
        onInteraction(HomeInteractions.PayInsideSelected(label))
    }
}
