/*
 * Renders one section of the select-station screen in Compose, picked by an integer kind, after
 * casting the captured value to what that section needs. Kinds 0 and 2 show nearest and found
 * stores from a StateFlow of SelectStationState, and kind 1 shows search from a StateFlow of
 * SearchState. Any other kind shows a single Store as a list item. Every branch hands the same
 * onSelect down, so a tap in any section reports the chosen Store.
 */
package com.fenbenix.chevron.feature.home.account.help.contact.selectstation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenbenix.chevron.model.Store

import kotlinx.coroutines.flow.StateFlow

// kind 0: nearest stores, 1: search, 2: found stores, otherwise a single store list item.
class SelectStationContentLambda(
    private val captured: Any,
    private val onSelect: (Store) -> Unit,
    private val kind: Int,
) : Function3<Any?, Any?, Any?> {
    @Composable
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val nearestStoresState = captured as StateFlow<SelectStationState>
                SelectStationNearestStoresView(
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp),
                    nearestStoresState = nearestStoresState,
                    onSelect = onSelect,
                )
                return Unit
            }
            1 -> {
                val searchState = captured as StateFlow<SearchState>
                SelectStationSearchView(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 24.dp, end = 24.dp, top = 16.dp),
                    searchState = searchState,
                    onSelect = onSelect,
                )
                return Unit
            }
            2 -> {
                val foundStores = captured as StateFlow<SelectStationState>
                SelectStationFoundStoresView(
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp),
                    foundStores = foundStores,
                    onSelect = onSelect,
                )
                return Unit
            }
            else -> {
                val store = captured as Store
                val onItemSelect = onSelect
                SelectStationListItem(
                    storeItem = store,
                    onSelect = remember(onItemSelect) { { selected: Store -> onItemSelect(selected) } },
                )
                return Unit
            }
        }
    }
}
