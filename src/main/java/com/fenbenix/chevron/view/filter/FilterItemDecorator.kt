/*
 * Adds vertical spacing between rows of a RecyclerView driven by SelectPeriodAdapter. Header rows
 * get no offsets from this decorator. Other rows get the larger topBottomSpace on whichever side
 * their topLine or bottomLine flag marks, and the ordinary space above them otherwise.
 */
package com.fenbenix.chevron.view.filter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenbenix.chevron.view.filter.adapter.SelectPeriodAdapter

class FilterItemDecorator(private val space: Int = 0,
                          private val topBottomSpace: Int): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The cast throws if this decorator is attached to a list with any other adapter type.
        with(parent.adapter as SelectPeriodAdapter) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            val item = getItem(position)
            if (!item.isHeader) {
                when {
                    item.topLine && item.bottomLine -> {
                        outRect.top = topBottomSpace
                        outRect.bottom = topBottomSpace
                    }
                    item.topLine -> {
                        outRect.top = topBottomSpace
                    }
                    item.bottomLine -> {
                        outRect.bottom = topBottomSpace
                        // A row flagged only with bottomLine still gets the plain space above it.
                        outRect.top = space
                    }
                    else -> outRect.top = space
                }
            }
        }
    }
}
