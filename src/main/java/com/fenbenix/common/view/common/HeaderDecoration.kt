/*
 * Draws an inflated layout above the first adapter item so it scrolls with the list as a header.
 * The view is inflated once and never attached to the parent. getItemOffsets measures it and
 * reserves its height above position 0, and onDraw lays it out and draws it by hand using that
 * earlier measurement.
 */
package com.fenbenix.common.view.common

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.iterator
import androidx.recyclerview.widget.RecyclerView

/**
 * [RecyclerView.ItemDecoration] that allow to draw a view on top of the list.
 */
class HeaderDecoration(parent: RecyclerView, @LayoutRes resId: Int) : RecyclerView.ItemDecoration() {
    private val layout: View

    init {
        val inflater = LayoutInflater.from(parent.context)
        layout = inflater.inflate(resId, parent, false)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Measured with AT_MOST bounds of the RecyclerView, so the header may be smaller than the
        // list but never larger.
        if (position == 0) {
            layout.apply {
                measure(
                    View.MeasureSpec.makeMeasureSpec(parent.measuredWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(parent.measuredHeight, View.MeasureSpec.AT_MOST)
                )
            }
            outRect.set(0, layout.measuredHeight, 0, 0)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.left
        val right = parent.right
        layout.layout(left, 0, right, layout.measuredHeight)
        for (item in parent) {
            val position = parent.getChildAdapterPosition(item)
            if (position == 0) {
                canvas.save()
                val top = item.top
                // Shifts the canvas so the header's bottom meets item 0's top; for example, top
                // 120 and height 80 draw it from 40.
                canvas.translate(0f, (top - layout.measuredHeight).toFloat())
                layout.draw(canvas)
                canvas.restore()
            }
        }
    }
}
