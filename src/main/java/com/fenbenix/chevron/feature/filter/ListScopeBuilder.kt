/*
 * Turns one `(Any) -> Unit` callable into one of five behaviours, chosen by `kind`. Kinds 0, 1 and
 * 3, and any other value, treat the argument as a lazy grid or list scope and add one item per
 * element of a list read from `state`. Kind 2 treats the argument as a map `LatLng` and may send a
 * store-details interaction. The list is read from `state.value` on each call, so the scope gets
 * whatever the state holds when the lazy layout runs this builder. Content type, span, key and
 * item content come from per-screen helper objects that share the same list and callback.
 */
package com.fenbenix.chevron.feature.filter

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.google.android.gms.maps.model.LatLng
import com.fenbenix.chevron.feature.home.main.content.HomeScrollableItemsDefault1
import com.fenbenix.chevron.feature.home.main.content.HomeScrollableItemsDefault3
import com.fenbenix.chevron.feature.home.main.content.HomeScrollableItemsDefault4
import com.fenbenix.chevron.feature.home.main.content.offers.HomeOffersState
import com.fenbenix.chevron.feature.home.main.content.carousel.CarouselItemKeyLambda
import com.fenbenix.chevron.feature.home.notatstation.NotAtStationScreenInteractions
import com.fenbenix.chevron.feature.home.notatstation.NotAtStationViewModel
import com.fenbenix.chevron.feature.home.storeselector.StoreSelectorItemsDefault1
import com.fenbenix.chevron.feature.home.storeselector.StoreSelectorItemsDefault3
import com.fenbenix.chevron.feature.home.storeselector.StoreSelectorItemsDefault4
import com.fenbenix.chevron.feature.inbox.MessageCenterItemsDefault1
import com.fenbenix.chevron.feature.inbox.MessageCenterItemsDefault2
import com.fenbenix.chevron.feature.inbox.MessageCenterItemsDefault3
import com.fenbenix.chevron.feature.inbox.MessageCenterItemsDefault4
import com.fenbenix.chevron.model.store.Store

// One class for several screens' lambdas; kind picks which one this instance stands for.
class ListScopeBuilder(
    val kind: Int,
    val state: State<*>,
    val callback: (Any) -> Unit
) : (Any) -> Unit {

    /**
     * Each branch casts `p1` and `state.value` with `as`, so an argument or state value of the
     * wrong type for `kind` throws `ClassCastException`.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // Kind 0 is the only grid branch and the only one that supplies a span provider.
                // It passes no key, so items are identified by their position.
                val scope = p1 as androidx.compose.foundation.lazy.grid.LazyGridScope
                val list = state.value as List<*>

                val spanFactory = com.apollographql.apollo.api.yMM5AL1T37SqmbuvupLXR(3)
                // The content lambda builds a new helper for every item it composes and calls that
                // helper at once with the item scope and index.
                val content: @Composable (androidx.compose.foundation.lazy.grid.LazyGridItemScope, Int) -> Unit = { item, index ->
                    FilterSelectPeriodItemsDefault5(list, callback)(item, index)
                }

                scope.items(
                    count = list.size,
                    key = null,
                    span = FilterSelectPeriodItemsDefault3(spanFactory, list),
                    contentType = FilterSelectPeriodItemsDefault4(FilterSelectPeriodItemsDefault1, list),
                    itemContent = content
                )
            }

            1 -> {
                val scope = p1 as LazyListScope
                // Here `state` holds a `HomeOffersState` rather than a bare list, and only its
                // `offers` are shown. The content helper also receives `state` itself.
                val list = (state.value as HomeOffersState).offers

                val typeFactory = HomeScrollableItemsDefault3(HomeScrollableItemsDefault1, list)
                val content: @Composable (androidx.compose.foundation.lazy.LazyItemScope, Int) -> Unit = { item, index ->
                    HomeScrollableItemsDefault4(list, state, callback)(item, index)
                }

                scope.items(
                    count = list.size,
                    key = null,
                    contentType = typeFactory,
                    itemContent = content
                )
            }

            2 -> {
                val latLng = p1 as LatLng
                val screenState = state.value as NotAtStationViewModel.NotAtStationScreenState
                // If the screen state has no store, this call sends nothing to `callback`.
                val store: Store? = screenState.store
                if (store != null) {
                    callback(NotAtStationScreenInteractions.OpenStoreDetails(store))
                }
            }

            3 -> {
                val scope = p1 as LazyListScope
                val list = state.value as List<*>

                val typeFactory = StoreSelectorItemsDefault3(StoreSelectorItemsDefault1, list)
                val content: @Composable (androidx.compose.foundation.lazy.LazyItemScope, Int) -> Unit = { item, index ->
                    StoreSelectorItemsDefault4(list, callback)(item, index)
                }

                scope.items(
                    count = list.size,
                    key = null,
                    contentType = typeFactory,
                    itemContent = content
                )
            }

            else -> {
                // Any `kind` outside 0 to 3 ends up here. This is the only list branch that passes
                // a key provider, so message rows keep their identity by key, not by position,
                // when the list changes.
                val scope = p1 as LazyListScope
                val list = state.value as List<*>

                val keyFactory = CarouselItemKeyLambda(26)
                val typeFactory = MessageCenterItemsDefault3(MessageCenterItemsDefault1, list)
                val content: @Composable (androidx.compose.foundation.lazy.LazyItemScope, Int) -> Unit = { item, index ->
                    MessageCenterItemsDefault4(list, callback)(item, index)
                }

                scope.items(
                    count = list.size,
                    key = MessageCenterItemsDefault2(keyFactory, list),
                    contentType = typeFactory,
                    itemContent = content
                )
            }
        }
    }
}
