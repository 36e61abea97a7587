/*
 * Turns one untyped interaction callback into the handler for many UI slots across the store
 * locator, payment method and chat screens. The integer kind, fixed at construction, picks the
 * type the payload is cast to and the interaction object it is wrapped in before being passed to
 * onInteraction. Most kinds ignore what onInteraction returns and yield Unit. The fallback branch
 * is the only one that inspects that return value. A payload of the wrong type throws
 * ClassCastException before onInteraction is called.
 */
package com.fenbenix.chevron.feature.storelocator.filters

import android.location.Address
import androidx.compose.foundation.text.KeyboardActionScope
import com.fenbenix.chevron.feature.home.account.help.chat.ChatInteraction
import com.fenbenix.chevron.feature.home.account.paymethods.add.AddPayMethodInteractions
import com.fenbenix.chevron.feature.storelocator.main.bottomsheet.content.StoreLocatorBottomSheetContentInteractions
import com.fenbenix.chevron.feature.storelocator.main.bottomsheet.search.StoreLocatorBottomSheetSearchInteractions
import com.fenbenix.chevron.feature.storelocator.main.content.map.StoreLocatorMapInteractions
import com.fenbenix.chevron.feature.storelocator.main.content.map.StoreLocatorMapItem
import com.fenbenix.chevron.feature.storelocator.main.content.pager.StoreLocatorPagerInteractions
import com.fenbenix.chevron.model.store.Store

/**
 * kind is never checked against a range: any value outside 0 to 17 falls into the Throwable
 * branch, so the caller must pair each kind with the payload type its branch expects.
 */
class InteractionRouter(
    val onInteraction: (Any) -> Any,
    val kind: Int,
) : (Any) -> Any? {
    /**
     * Returns Any? so that the fallback branch can yield null; every numbered kind returns a
     * non-null value.
     */
    override fun invoke(payload: Any): Any? =
        when (kind) {
            0 -> { // filters reset
                // The unchecked cast is the only type check, so for example kind 0 with a Store
                // payload fails here and sends nothing.
                val tag = payload as String
                onInteraction(StoreLocatorFiltersInteraction.ResetSelected(tag))
                Unit
            }
            1 -> { // filters apply
                val tag = payload as String
                onInteraction(StoreLocatorFiltersInteraction.ApplySelected(tag))
                Unit
            }
            2 -> { // bottomsheet store clicked
                val store = payload as Store
                onInteraction(StoreLocatorBottomSheetContentInteractions.StoreClicked(store))
                Unit
            }
            // Kinds 3 and 4 are handled the same way and both send AddressClicked, so either
            // number produces the same event.
            3 -> { // bottomsheet address clicked (1)
                val address = payload as Address
                onInteraction(StoreLocatorBottomSheetContentInteractions.AddressClicked(address))
                Unit
            }
            4 -> { // bottomsheet address clicked (2)
                val address = payload as Address
                onInteraction(StoreLocatorBottomSheetContentInteractions.AddressClicked(address))
                Unit
            }
            5 -> { // search query changed
                val q = payload as String
                onInteraction(StoreLocatorBottomSheetSearchInteractions.QueryChanged(q))
                Unit
            }
            6 -> { // map item selected
                val item = payload as StoreLocatorMapItem
                onInteraction(StoreLocatorMapInteractions.StoreSelected(item.storeId))
                // Unlike the other kinds this returns true, for callers of the map slot that read
                // a Boolean result.
                true
            }
            7 -> { // pager store clicked
                val s = payload as Store
                onInteraction(StoreLocatorPagerInteractions.StoreClicked(s))
                Unit
            }
            8 -> { // pager open navigator
                val s = payload as Store
                onInteraction(StoreLocatorPagerInteractions.OpenNavigator(s))
                Unit
            }
            9 -> { // paymethods: techron
                val cardId = payload as String
                onInteraction(AddPayMethodInteractions.Techron(cardId))
                Unit
            }
            10 -> { // paymethods: ach
                val cardId = payload as String
                onInteraction(AddPayMethodInteractions.Ach(cardId))
                Unit
            }
            11 -> { // paymethods: creditcard
                val cardId = payload as String
                onInteraction(AddPayMethodInteractions.CreditCard(cardId))
                Unit
            }
            12 -> { // paymethods: paypal
                val cardId = payload as String
                onInteraction(AddPayMethodInteractions.Paypal(cardId))
                Unit
            }
            13 -> { // paymethods: venmo
                val cardId = payload as String
                onInteraction(AddPayMethodInteractions.Venmo(cardId))
                Unit
            }
            14 -> { // paymethods: giftcard
                val cardId = payload as String
                onInteraction(AddPayMethodInteractions.GiftCard(cardId))
                Unit
            }
            15 -> { // paymethods: addlater
                val cardId = payload as String
                onInteraction(AddPayMethodInteractions.AddLater(cardId))
                Unit
            }
            16 -> { // chat: manual send
                // The scope is only cast as a type check and is then dropped, since
                // SendManuallyTypedMessage carries no data.
                payload as KeyboardActionScope
                onInteraction(ChatInteraction.SendManuallyTypedMessage)
                Unit
            }
            17 -> { // chat: message changed
                val newMessage = payload as String
                // take keeps at most the first 2000 characters, so a 2500-character message is
                // sent as 2000 and a shorter one is sent unchanged.
                onInteraction(ChatInteraction.MessageChanged(newMessage.take(2000)))
                Unit
            }
            else -> {
                // Builds a copy of the exception and keeps it only if its message matches the original's
                val error = payload as Throwable
                // Any exception thrown inside, whether from onInteraction or from the cast of its
                // result, becomes null through getOrNull, but a non-Throwable payload still throws
                // at the cast above.
                runCatching {
                    val value = (onInteraction(error) as Throwable).let {
                        // With error = IllegalStateException("boom"), a result whose message is
                        // "boom" or "java.lang.IllegalStateException: boom" is kept, and any other
                        // message gives null; two null messages also count as equal.
                        if (error.message == it.message || it.message == error.toString()) {
                            it
                        } else {
                            null
                        }
                    }
                    value
                }.getOrNull()
            }
        }
}
