/*
 * Runnable that moves a ViewSwitcher one child back when mode is 0, or one child forward for any
 * other mode, with matching slide animations. It does nothing at either end, so it never wraps
 * around.
 */
package com.fenbenix.chevron.utils

import android.widget.ViewSwitcher
import com.fenbenix.chevron.R

class ViewSwitcherRunnable(val viewSwitcher: ViewSwitcher, val mode: Int): Runnable
{
    override fun run() {
        val shortDateFormat = AppBindingAdapters.monthDayFormat
        when(mode)
        {
            0 -> {
                // With two children and child 1 showing, mode 0 slides back to child 0; with child
                // 0 showing, nothing happens.
                if (viewSwitcher.displayedChild > 0) {
                    // Animations are set before showPrevious so that this step uses them.
                    viewSwitcher.setInAnimation(
                        viewSwitcher.context,
                        R.anim.slide_in_from_left
                    )
                    viewSwitcher.setOutAnimation(
                        viewSwitcher.context,
                        R.anim.slide_out_to_right
                    )
                    viewSwitcher.showPrevious()
                }
            }
            else -> {
                // childCount - 1 is the last index, so with two children it moves forward only
                // from child 0.
                if (viewSwitcher.displayedChild < viewSwitcher.childCount - 1) {
                    viewSwitcher.setInAnimation(
                        viewSwitcher.context,
                        R.anim.slide_in_from_right
                    )
                    viewSwitcher.setOutAnimation(
                        viewSwitcher.context,
                        R.anim.slide_out_to_left
                    )
                    viewSwitcher.showNext()
                }
            }
        }
    }
}
