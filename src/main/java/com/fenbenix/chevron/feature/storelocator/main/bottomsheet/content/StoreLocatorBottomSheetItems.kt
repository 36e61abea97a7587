/*
 * Turns a list of items into lazy list rows using one of three layouts chosen by mode. Mode 0
 * shows recent searches, mode 1 shows search results with dividers, and any other value shows
 * stores followed by a bottom spacer. Every row passes the same onItemClick callback down to its
 * item composable.
 */
package com.fenbenix.chevron.feature.storelocator.main.bottomsheet.content

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import com.fenbenix.chevron.feature.rewards.center.IndexKeyProvider

// mode 0: recent searches, 1: search results, otherwise: stores list
class StoreLocatorBottomSheetItems(
    val items: List<Any?>,
    val mode: Int,
    val onItemClick: (Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        with(p1) {
            when (mode) {
                0 -> items(items) { recentSearch ->
                    StoreLocatorRecentSearchItem(recentSearch, onItemClick)
                }
                // Each result except the last gets a divider; with 3 results, indices 0 and 1 get
                // one, and index 2 (the lastIndex) does not.
                1 -> itemsIndexed(items) { index, result ->
                    StoreLocatorSearchResultItem(
                        result,
                        onItemClick,
                        showDivider = index < items.lastIndex
                    )
                }
                else -> {
                    items(items, key = IndexKeyProvider(11)) { store ->
                        StoreLocatorStoreItem(store, onItemClick)
                    }
                    // Only the stores layout adds this spacer, sized by navigationBarsPadding, so
                    // the last store can scroll clear of the navigation bar.
                    item { Spacer(Modifier.navigationBarsPadding()) }
                }
            }
        }
    }
}
