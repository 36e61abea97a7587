/*
 * Draws an inflated header layout above the item at adapter position 0 of a RecyclerView.
 * getItemOffsets measures the header and reserves its height as top space on that item. onDraw
 * then lays the header out across the parent's width and paints it into that space, so it scrolls
 * with the first item. onDraw reads the measured height set in getItemOffsets.
 */
package com.fenbenix.utils.ui.custom

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.iterator
import androidx.recyclerview.widget.RecyclerView

class HeaderDecoration(
    parent: RecyclerView,
    @LayoutRes layoutId: Int
) : RecyclerView.ItemDecoration() {

    /**
     * The header is inflated once with the parent supplying layout params, but it is never
     * attached, so it is only measured, laid out and drawn by hand.
     */
    private val headerView: View = LayoutInflater
        .from(parent.context)
        .inflate(layoutId, parent, false)

    override fun getItemOffsets(
        outRect: Rect,
        childView: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(childView)
        if (position == 0) {
            headerView.run {
                // AT_MOST lets the header wrap its content up to the parent's size; its
                // measuredHeight becomes the top offset of item 0.
                measure(
                    View.MeasureSpec.makeMeasureSpec(parent.measuredWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(parent.measuredHeight, View.MeasureSpec.AT_MOST)
                )
                outRect.set(0, measuredHeight, 0, 0)
            }
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // parent.right minus parent.left equals the parent's width, so the header is laid out at
        // full width starting at x 0.
        headerView.layout(parent.left, 0, parent.right, headerView.measuredHeight)
        // If item 0 is not among the attached children, such as after scrolling past it, no header
        // is drawn.
        for (child in parent) {
            val position = parent.getChildAdapterPosition(child)
            if (position == 0) {
                c.run {
                    save()
                    // This puts the header's bottom on the first item's top. For example, with
                    // child.top 120 and a header height of 80, the header is drawn from y 40 to
                    // 120.
                    translate(0f, (child.top - headerView.measuredHeight).toFloat())
                    headerView.draw(c)
                    restore()
                }
                break
            }
        }
    }
}
