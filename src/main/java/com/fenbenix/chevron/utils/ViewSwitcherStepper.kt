/*
 * Moves a ViewSwitcher one child back or forward when run. It first sets slide animations that
 * match the direction, and does nothing when already at the first or last child.
 */
package com.fenbenix.chevron.utils

import android.widget.ViewSwitcher
import com.fenbenix.chevron.R

class ViewSwitcherStepper(private val viewSwitcher: ViewSwitcher, private val direction: Int) :
    Runnable {
    override fun run() {

        // direction 0 steps back, any other value steps forward
        when (direction) {
            0 -> {
                // This guard stops showPrevious from wrapping from the first child to the last.
                if (viewSwitcher.displayedChild > 0) {
                    viewSwitcher.setInAnimation(viewSwitcher.context, R.anim.push_right_in)
                    viewSwitcher.setOutAnimation(viewSwitcher.context, R.anim.push_right_out)
                    viewSwitcher.showPrevious()
                }

            }
            else -> {
                // With two children, forward runs only from index 0, since childCount - 1 is 1.
                if (viewSwitcher.displayedChild < viewSwitcher.childCount - 1) {
                    viewSwitcher.setInAnimation(viewSwitcher.context, R.anim.push_left_in)
                    viewSwitcher.setOutAnimation(viewSwitcher.context, R.anim.push_left_out)
                    viewSwitcher.showNext()
                }
            }
        }

    }
}
