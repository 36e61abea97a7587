/*
 * Draws dividers between RecyclerView items in either orientation, with a separate drawable for
 * the last adapter item and none for children whose id equals skipViewId. getItemOffsets reserves
 * a gap below each item (vertical) or to its right (horizontal) that matches the chosen drawable's
 * intrinsic size. onDraw then paints that drawable into the gap, aligned to the item's decorated
 * edge and shifted by its current translation. Both methods choose the drawable through
 * getDrawableForView, so the reserved space and the painted divider agree.
 */
package com.fenbenix.utils.ui.custom

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerDecoration(
    private val dividerDrawable: Drawable?,
    private val lastDividerDrawable: Drawable?,
    private val skipViewId: Int?,
    @RecyclerView.Orientation val orientation: Int
) : RecyclerView.ItemDecoration() {

    /**
     * This Rect is reused for every child on every draw pass instead of allocating a new one each
     * time.
     */
    private val tempBounds = Rect()

    /**
     * Resolution order: a skipViewId match returns null (no gap, no divider). The last adapter
     * position uses lastDividerDrawable, and every other position uses dividerDrawable. For
     * example, with 5 items, position 4 gets lastDividerDrawable.
     */
    private fun getDrawableForView(view: RecyclerView, child: View): Drawable? {
        val childViewId = child.id
        return if (skipViewId?.let { childViewId == it } == true) {
            null
        } else {
            // With no adapter the count defaults to 1, so only a child at position 0 counts as
            // last.
            if (view.getChildAdapterPosition(child) == (view.adapter?.itemCount ?: 1) - 1) {
                lastDividerDrawable
            } else {
                dividerDrawable
            }
        }
    }

    /**
     * No drawable means a zero offset, so skipped items sit flush against the next item.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = getDrawableForView(parent, view)
        if (drawable != null) {
            if (orientation == RecyclerView.VERTICAL) {
                outRect.set(0, 0, 0, drawable.intrinsicHeight)
            } else {
                outRect.set(0, 0, drawable.intrinsicWidth, 0)
            }
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    /**
     * Drawing happens beneath the items, inside the space reserved by getItemOffsets.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) {
            return
        }
        if (orientation == RecyclerView.VERTICAL) {
            // save and restore bracket the padding clip so it does not leak into later drawing on
            // the canvas.
            c.save()
            val left: Int
            val right: Int

            // When clipToPadding is set, dividers span only the padded content width and are
            // clipped to the padded area; otherwise they run the full width.
            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                c.clipRect(
                    left, parent.paddingTop, right,
                    parent.height - parent.paddingBottom
                )
            } else {
                left = 0
                right = parent.width
            }

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val divider = getDrawableForView(parent, child)
                if (divider != null) {
                    parent.getDecoratedBoundsWithMargins(child, tempBounds)
                    // Adding the rounded translationY makes the divider follow animated items. For
                    // example, a decorated bottom of 300 with translationY 12.4 gives bottom 312,
                    // and a drawable with intrinsic height 2 then gets top 310.
                    val bottom = tempBounds.bottom + child.translationY.roundToInt()
                    val top = bottom - divider.intrinsicHeight
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
            }

            c.restore()
        } else {
            c.save()
            val top: Int
            val bottom: Int

            if (parent.clipToPadding) {
                top = parent.paddingTop
                bottom = parent.height - parent.paddingBottom
                c.clipRect(parent.paddingLeft, top, parent.width - parent.paddingRight, bottom)
            } else {
                top = 0
                bottom = parent.height
            }

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val divider = getDrawableForView(parent, child)
                if (divider != null) {
                    // The horizontal branch mirrors the vertical one: the divider's right edge is
                    // the decorated right plus the rounded translationX, and its width is the
                    // drawable's intrinsic width.
                    parent.layoutManager?.getDecoratedBoundsWithMargins(child, tempBounds)
                    val right = tempBounds.right + child.translationX.roundToInt()
                    val left = right - divider.intrinsicWidth
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
            }

            c.restore()
        }
    }

    companion object
}
