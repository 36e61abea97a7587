/*
 * Draws a divider drawable after each RecyclerView child, along its bottom edge in vertical mode
 * or its right edge in horizontal mode, and reserves matching space for it. getItemOffsets adds
 * the drawable's intrinsic height or width to the item's bottom or right offset. onDraw then
 * paints the drawable inside that reserved strip. Both steps pick the drawable through getDecor,
 * so space and drawing agree.
 */
package com.fenbenix.common.view.common

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * simple [RecyclerView.ItemDecoration] for rendering dividers (horizontal or vertical) in recycler
 * views.
 *
 * [lastDivider] is drawn after the last element instead of [divider]; set it to make a divider
 * appear after every element, not just the middle elements.
 */
class DividerDecoration(
    private val divider: Drawable?,
    private val lastDivider: Drawable?,
    @RecyclerView.Orientation orientation: Int = VERTICAL
) : RecyclerView.ItemDecoration() {
    @RecyclerView.Orientation
    var orientation: Int = orientation
        set(value) {
            // Values other than HORIZONTAL (0) or VERTICAL (1) are ignored, and the previous
            // orientation is kept.
            if (value == 0 || value == 1) field = value
        }

    /**
     * Reused for every child on every draw pass to hold its decorated bounds, so no Rect is
     * allocated per frame.
     */
    private val bounds = Rect()

    companion object {
        @RecyclerView.Orientation
        const val HORIZONTAL = 0

        @RecyclerView.Orientation
        const val VERTICAL = 1
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(
                parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom
            )
        } else {
            bottom = parent.height
            top = 0
        }

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val decor = getDecor(parent, child)

            if (decor != null) {

                parent.layoutManager?.getDecoratedBoundsWithMargins(child, bounds)

                // The divider sits flush against the child's right edge and is shifted by its
                // translation so it follows animations; for example, right 400, translationX 3.6
                // and width 2 give right 404 and left 402.
                val right = bounds.right + child.translationX.roundToInt()
                val left: Int = right - decor.intrinsicWidth
                decor.setBounds(left, top, right, bottom)
                decor.draw(canvas)
            }
        }
        canvas.restore()
    }

    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        c.save()
        val left: Int
        val right: Int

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

        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)
            val decor = getDecor(parent, child)
            if (decor != null) {
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // The bottom edge plus the rounded translation: bounds.bottom 300 and translationY
                // 12.4 give 312, so a 2px drawable covers 310 to 312, the strip that
                // getItemOffsets reserved.
                val bottom = bounds.bottom + child.translationY.roundToInt()
                val top = bottom - decor.intrinsicHeight
                decor.setBounds(left, top, right, bottom)
                decor.draw(c)
            }
        }
        c.restore()
    }

    private fun getDecor(parent: RecyclerView, child: View): Drawable? {
        // lastDivider is used only for the child at the final adapter position; with no adapter
        // the count defaults to 1, so position 0 counts as last. A null result means no divider
        // and no offset.
        return if (parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 1) - 1) {
            lastDivider
        } else
            divider
    }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val decor = getDecor(parent, view)
        if (decor != null) {

            if (orientation == VERTICAL) {
                // Indexed assignment calls Rect.set(0, 0, 0, height), reserving space only below
                // the item; the horizontal branch reserves it only to the right.
                outRect[0, 0, 0] = decor.intrinsicHeight
            } else {
                outRect[0, 0, decor.intrinsicWidth] = 0
            }
        } else
            outRect[0, 0, 0] = 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) return

        if (orientation == VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }


}
