/*
 * Wraps the chosen method string in PayMethodSelected for the interaction callback.
 */
package com.fenbenix.chevron.feature.pay.inside

class PayMethodSelectedAction (private val onInteraction: (PayInsideInteraction) -> Unit): Function1<String, Unit> {
    override operator fun invoke(it: String) {
        onInteraction(PayInsideInteraction.PayMethodSelected(it))
    }
}
