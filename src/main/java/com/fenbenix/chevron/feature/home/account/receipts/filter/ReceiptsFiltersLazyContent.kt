/*
 * Builds the receipts filter lazy list: a fixed "filter_by" header item, one row per filter read
 * from the state, then a "custom" selector row that calls onCustomClick when clicked.
 */
package com.fenbenix.chevron.feature.home.account.receipts.filter

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State

import com.fenbenix.chevron.feature.home.account.paymethods.add.views.ListItemKeyFactory

class ReceiptsFiltersLazyContent(
    private val filtersState: State<List<ReceiptsFilter>>,
    private val onCustomClick: () -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(
            key = "filter_by",
            content = `ComposableSingletons$ReceiptsFiltersScreenKt`.`lambda-1`
        )
        // The state is read once per invoke, so the rows show the list as it was when this content
        // was built.
        val filters = filtersState.value
        scope.items(
            items = filters,
            key = ListItemKeyFactory(12),
            itemContent = { filter ->
                ReceiptsFiltersScreen(filter = filter)
            }
        )
        scope.item(key = "custom") {
            CustomSelectorItem(onClick = onCustomClick)
        }
    }
}
