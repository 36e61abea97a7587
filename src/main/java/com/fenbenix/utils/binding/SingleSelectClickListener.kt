package com.fenbenix.utils.binding

import android.view.View
import com.fenbenix.utils.binding.DataBindingAdapters.SingleSelectItem
import com.fenbenix.utils.binding.DataBindingAdapters.SingleSelectRecyclerAdapter

/**
 * Moves the single selection of [adapter] to [position] when clicked.
 *
 * @property adapter The adapter to notify of the selection change.
 * @property position The position of this item.
 *
 * @see onClick
 */
class SingleSelectClickListener(
	private val adapter: SingleSelectRecyclerAdapter<out SingleSelectItem>,
	private val position: Int
) : View.OnClickListener {
	override fun onClick(view: View?) {
		// Read before updating so both old and new rows are refreshed; clicking the selected row
		// calls its onSelected twice.
		val previousPos = adapter.selectedPos
		adapter.selectedPos = position
		with(adapter.items) {
			get(previousPos).onSelected()
			get(position).onSelected()
		}
		adapter.notifyItemChanged(previousPos)
		adapter.notifyItemChanged(position)
	}
}
