/*
 * Moves a ViewFlipper one child back or forward with matching slide animations, as a Runnable that
 * can be posted or scheduled.
 */
package com.fenbenix.chevron.utils

import android.widget.ViewFlipper
import com.fenbenix.chevron.R

class FlipperRunnable(private val flipper: ViewFlipper, private val direction: Int) : Runnable {

    // 0 shows the previous child, any other value the next one
    override fun run() {
        when (direction) {
            0 -> {
                if (flipper.displayedChild > 0) {
                    flipper.setInAnimation(flipper.context, R.anim.push_right_in)
                    flipper.setOutAnimation(flipper.context, R.anim.push_right_out)
                    flipper.showPrevious()
                }
            }
            else -> {
                // With three children, displayedChild 2 equals childCount - 1, so a forward step
                // stops at the last child instead of wrapping.
                if (flipper.displayedChild < flipper.childCount - 1) {
                    flipper.setInAnimation(flipper.context, R.anim.push_left_in)
                    flipper.setOutAnimation(flipper.context, R.anim.push_left_out)
                    flipper.showNext()
                }
            }
        }
    }
}
