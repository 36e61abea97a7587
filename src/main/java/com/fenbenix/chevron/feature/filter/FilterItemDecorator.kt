/*
 * Adds vertical gaps around period grid cells, reading each cell's flags from the period adapter's
 * item list; headers and left and right sides get no offset.
 */
package com.fenbenix.chevron.feature.filter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenbenix.chevron.feature.filter.adapter.SelectPeriodAdapter

class FilterItemDecorator(
    private val spacing: Int,
    private val edgeSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = (parent.adapter as SelectPeriodAdapter)
        val position = parent.getChildAdapterPosition(view)
        // Views that are being removed or are not yet bound have no adapter position, so they keep
        // the zero offsets RecyclerView starts with.
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter.items[position]
        if (!item.isHeader) {
            with(outRect) {
                item.takeIf { i -> i.topLine && i.bottomLine }?.let {
                    top = edgeSpacing
                    bottom = edgeSpacing
                } ?: run {
                    // For example, topLine alone gives top = edgeSpacing and no bottom gap, while
                    // bottomLine alone gives bottom = edgeSpacing and top = spacing.
                    when {
                        item.topLine -> top = edgeSpacing
                        item.bottomLine -> {
                            bottom = edgeSpacing
                            top = spacing
                        }
                        else -> {
                            top = spacing
                        }
                    }
                }
            }
        }
    }
}
