/*
 * Fills a lazy list with one row per pay method and a trailing add button. Rows are keyed by id,
 * so they keep their identity when the list changes. The list is read from itemsState when invoke
 * runs.
 */
package com.fenbenix.chevron.feature.pay.method

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State

internal class PayMethodListBuilder(
	private val itemsState: State<List<PayMethod>>,
	private val onSelect: (String) -> Unit,
	private val onAddPayMethod: (String?) -> Unit
) : (LazyListScope) -> Unit {

	@Suppress("LongMethod")
	override fun invoke(scope: LazyListScope) = with(scope) {
		val items = itemsState.value

		items(
			items = items,
			key = { item -> item.id }
		) { item ->
			ChevronPayMethodItem(
				payMethod = item,
				onSelect = { onSelect(item.id) }
			)
		}

		// This key must differ from every pay method id, since lazy list keys must be unique.
		item(
			key = "add_pay_method"
		) {
			ChevronAddPayMethodButton(
				onClick = {
					onAddPayMethod(null)
				}
			)
		}
	}
}
