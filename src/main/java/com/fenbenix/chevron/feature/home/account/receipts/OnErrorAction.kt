/*
 * When invoked, puts a new Event into the view model's errorEvent state flow.
 */
package com.fenbenix.chevron.feature.home.account.receipts

import com.fenbenix.core.utils.Event

internal class OnErrorAction(private val model: ReceiptsViewModel) : () -> Unit {
    override fun invoke() {
        model.errorEvent.value = Event(Unit)
    }
}
