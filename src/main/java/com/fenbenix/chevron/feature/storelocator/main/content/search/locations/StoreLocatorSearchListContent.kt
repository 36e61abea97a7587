/*
 * Adds search results to a lazy list as a reusable LazyListScope block. The kind chosen at
 * construction decides which item content renders each entry of locations and how onSelect is
 * passed to the rows. Kinds 0 and 1 add rows without keys. Any other kind adds keyed store rows
 * followed by one trailing item.
 */
package com.fenbenix.chevron.feature.storelocator.main.content.search.locations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenbenix.chevron.feature.register.profile.CompleteProfileLambda
import com.fenbenix.chevron.feature.storelocator.main.content.search.stores.ComposableSingletonsStoreLocatorSearchStoresViewKt
import com.fenbenix.chevron.feature.storelocator.main.content.search.stores.StoreLocatorSearchStoresItem3
import com.fenbenix.chevron.feature.storelocator.main.content.search.stores.StoreLocatorSearchStoresItemContent4
import com.fenbenix.chevron.feature.storelocator.main.content.search.stores.StoreLocatorSearchStoresItemKey2

/**
 * Fills a lazy column with found locations, recent locations or stores, depending on [kind].
 */
class StoreLocatorSearchListContent(
    val locations: List<Any>,
    val kind: Int,
    val onSelect: (Any?) -> Any?
) :
    (LazyListScope) -> Unit {
    /**
     * Each branch adds exactly one row per element of locations, so an empty list adds no rows for
     * kinds 0 and 1.
     */
    override fun invoke(p1: LazyListScope) {
        when (kind) {
            // With key set to null, Compose keys rows by index, so reordering locations keeps
            // per-row state at the same position rather than moving it with the item.
            0 -> p1.items(
                count = locations.size,
                key = null,
                contentType = StoreLocatorSearchLocationsIndexedItem2(locations),
                itemContent = composableLambdaInstance(
                    key = 2039820996,
                    tracked = true,
                    block = StoreLocatorSearchLocationsIndexedItemContent3(
                        locations,
                        onSelect,
                        locations
                    )
                ) as @Composable LazyItemScope.(Int) -> Unit
            )

            // Recent locations use their own content type and item content, but they receive the
            // same locations list and onSelect callback as found locations.
            1 -> p1.items(
                count = locations.size,
                key = null,
                contentType = StoreLocatorSearchRecentLocationsItem3(locations),
                itemContent = composableLambdaInstance(
                    key = 802480018,
                    tracked = true,
                    block = StoreLocatorSearchRecentLocationsItemContent4(
                        locations,
                        onSelect
                    )
                ) as @Composable LazyItemScope.(Int) -> Unit
            )

            else -> {
                // Store rows get their keys from a key function built here together with the list,
                // and Compose requires these keys to be unique within the list.
                val storeKey = CompleteProfileLambda(29)
                p1.items(
                    count = locations.size,
                    key = StoreLocatorSearchStoresItemKey2(storeKey, locations),
                    contentType = StoreLocatorSearchStoresItem3(locations),
                    itemContent = composableLambdaInstance(
                        key = 802480018,
                        tracked = true,
                        block = StoreLocatorSearchStoresItemContent4(
                            locations,
                            onSelect
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                // The trailing item comes after all store rows and is added even when locations is
                // empty.
                p1.item(content = ComposableSingletonsStoreLocatorSearchStoresViewKt.trailingItem)
            }
        }
    }

}
