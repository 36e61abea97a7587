/*
 * Turns one untyped callback into many typed handlers: the kind number fixed at construction picks
 * the type that the single argument is cast to, and the interaction it is wrapped in before it
 * reaches onInteraction. Kinds 0 to 3 handle location, store, query and focus events. Kind 4
 * copies exceptions, and the remaining kinds send payment-method interactions.
 */
package com.fenbenix.chevron.feature.storelocator.main.content.search

import android.location.Address
import androidx.compose.ui.focus.FocusState
import com.fenbenix.chevron.feature.home.account.paymethods.add.AddPayMethodInteractions
import com.fenbenix.chevron.model.store.Store

class StoreLocatorSearchInteractionHandler(
    val onInteraction: (Any?) -> Any?,
    val kind: Int
) :
    ((Any?) -> Any?) {
    /**
     * The casts are not checked against kind, so an argument of the wrong type for this instance's
     * kind throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> onInteraction(StoreLocatorSearchInteraction.SelectLocation(p1 as Address))
            1 -> onInteraction(StoreLocatorSearchInteraction.SelectStore(p1 as Store))
            2 -> onInteraction(StoreLocatorSearchInteraction.SearchQueryChanged(p1 as String))
            // A focus change forwards only the Boolean isFocused, not a wrapped interaction.
            3 -> onInteraction((p1 as FocusState).isFocused)
            4 -> {
                // Builds a copy of the exception; the copy is kept only if its message matches the original.
                val e = p1 as Throwable
                // A copy is also kept when its message equals e.toString(); a throwing callback or
                // a non-Throwable result gives null.
                return runCatching {
                    val copy = onInteraction(e) as Throwable
                    if (e.message != copy.message && copy.message != e.toString()) null else copy
                }.getOrNull()
            }
            5 -> onInteraction(AddPayMethodInteractions.Techron(p1 as String))
            6 -> onInteraction(AddPayMethodInteractions.Ach(p1 as String))
            7 -> onInteraction(AddPayMethodInteractions.CreditCard(p1 as String))
            8 -> onInteraction(AddPayMethodInteractions.Paypal(p1 as String))
            9 -> onInteraction(AddPayMethodInteractions.Venmo(p1 as String))
            10 -> onInteraction(AddPayMethodInteractions.GiftCard(p1 as String))
            else -> onInteraction(AddPayMethodInteractions.AddLater(p1 as String))
        }
        // Every kind except 4 returns Unit and discards the callback's result.
        return Unit
    }

}
