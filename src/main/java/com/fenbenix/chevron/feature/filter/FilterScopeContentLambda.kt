/*
 * Implements one Function1 whose body is chosen by caseId, so a single class serves as five
 * different callbacks. Each call reads state.value when invoked, casts both that value and the
 * argument to the types the case expects, and then either registers lazy grid or list items or
 * sends an event through onEvent. Cases 0, 1 and 3 and the default branch give scope.items the
 * item count plus helpers built from the same list, and pass onEvent into the item content. Case 2
 * turns a map click into an OpenStoreDetails event. If caseId does not match the runtime types,
 * the casts throw ClassCastException.
 */
package com.fenbenix.chevron.feature.filter

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.google.android.gms.maps.model.LatLng
import com.fenbenix.chevron.feature.home.main.content.HomeOfferKeyLambda
import com.fenbenix.chevron.feature.home.main.content.HomeOffersItems1
import com.fenbenix.chevron.feature.home.main.content.HomeOffersItems2
import com.fenbenix.chevron.feature.home.main.content.HomeOffersItems3
import com.fenbenix.chevron.feature.home.main.content.HomeOffersItems4
import com.fenbenix.chevron.feature.home.main.content.offers.HomeOffersState
import com.fenbenix.chevron.feature.home.main.navigation.HomeNavKeyLambda
import com.fenbenix.chevron.feature.home.notatstation.NotAtStationScreenInteractions
import com.fenbenix.chevron.feature.home.notatstation.NotAtStationViewModel
import com.fenbenix.chevron.feature.home.storeselector.StoreItems1
import com.fenbenix.chevron.feature.home.storeselector.StoreItems3
import com.fenbenix.chevron.feature.home.storeselector.StoreItems4
import com.fenbenix.chevron.feature.inbox.MessageItems1
import com.fenbenix.chevron.feature.inbox.MessageItems2
import com.fenbenix.chevron.feature.inbox.MessageItems3
import com.fenbenix.chevron.feature.inbox.MessageItems4
import kotlin.jvm.functions.Function1

// Shared lambda body for several screens; caseId selects the call site.
class FilterScopeContentLambda(
    @JvmField val state: State<Any?>,
    @JvmField val onEvent: Function1<Any?, Any?>,
    @JvmField val caseId: Int
) : Function1<Any?, Any?> {
    /**
     * Always returns Unit, and any caseId outside 0 to 3 falls through to the message-list branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.caseId) {
            0 -> {
                val scope = p1 as LazyGridScope

                // The list is read once here and shared by every helper below, so the item count
                // and the per-item lookups come from the same snapshot.
                val list = state.value as List<Any?>
                val span = FilterItemKeyLambda(0)
                val contentType = FilterPeriodItems1
                // In the LazyGridScope.items order, null fills the key slot, so grid items get no
                // explicit keys, and the helper built from the key lambda goes into the span slot.
                scope.items(
                    list.size,
                    null,
                    FilterPeriodItems3(span, list),
                    FilterPeriodItems4(contentType, list),
                    composableLambdaInstance(
                        699646206,
                        true,
                        FilterPeriodItems5(list, onEvent)
                    )
                )
            }

            1 -> {
                val scope = p1 as LazyListScope

                // Only the offers field sets the count and backs the helpers, but the item content
                // also receives the whole state.
                val offers = (state.value as HomeOffersState).offers
                val key = HomeOfferKeyLambda(11)
                val contentType = HomeOffersItems1
                // Unlike the grid case, this passes a key helper, so each list item's key is
                // derived from its offer.
                scope.items(
                    offers.size,
                    HomeOffersItems2(key, offers),
                    HomeOffersItems3(contentType, offers),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        HomeOffersItems4(offers, state, onEvent)
                    )
                )
            }

            2 -> {
                // The clicked coordinates are not used, and only the store currently held in state
                // matters.
                val it = p1 as LatLng
                val screenState = state.value as NotAtStationViewModel.NotAtStationScreenState
                val store = screenState.store
                // When no store is set, the click is ignored and no event is sent.
                if (store != null) {
                    onEvent.invoke(
                        NotAtStationScreenInteractions.OpenStoreDetails(store)
                    )
                }
            }

            3 -> {
                val scope = p1 as LazyListScope

                val list = state.value as List<Any?>
                val contentType = StoreItems1
                // Null fills the key slot, so items are identified by position, and the content
                // type and item content index the same list.
                scope.items(
                    list.size, null, StoreItems3(contentType, list), composableLambdaInstance(
                        -632812321,
                        true,
                        StoreItems4(list, onEvent)
                    )
                )
            }

            else -> {
                val scope = p1 as LazyListScope

                // This is cast to List<Any>, unlike the other branches, and the same list backs
                // the key, content type and content helpers.
                val list = state.value as List<Any>
                val key = HomeNavKeyLambda(12)
                val contentType = MessageItems1
                scope.items(
                    list.size,
                    MessageItems2(key, list),
                    MessageItems3(contentType, list),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        MessageItems4(list, onEvent)
                    )
                )
            }
        }
        return Unit
    }
}
