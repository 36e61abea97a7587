/*
 * Data binding adapters that wire a SwitcherController to a ViewFlipper or ViewSwitcher and
 * configure a WheelView. For both switcher types the controller receives next and previous
 * Runnables; each one posts to the view, checks the bounds, sets push-left or push-right
 * animations and changes the shown child. The wheel adapter sets the adapter and listener and
 * turns off repeating for short lists.
 */
package com.fenbenix.chevron.utils

import android.widget.ViewFlipper
import android.widget.ViewSwitcher
import androidx.databinding.BindingAdapter
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.custom.SwitcherController
import com.fenbenix.chevron.utils.custom.wheel.WheelAdapter
import com.fenbenix.chevron.utils.custom.wheel.WheelView

object ChevronDataBindingAdapters {

    @BindingAdapter("switchController")
    @JvmStatic
    fun bindFlipperSwitchController(
        viewFlipper: ViewFlipper,
        controller: SwitcherController) {
        controller.setNextAction(Runnable {
            // View.post queues the change on the UI thread, so the controller may run the action
            // from any thread.
            viewFlipper.post {
                // Stops at the last child rather than wrapping; with 3 children, showNext runs
                // only from index 0 or 1.
                if (viewFlipper.displayedChild < viewFlipper.childCount - 1) {
                    viewFlipper.setInAnimation(viewFlipper.context, R.anim.push_left_in)
                    viewFlipper.setOutAnimation(viewFlipper.context, R.anim.push_left_out)
                    viewFlipper.showNext()
                }
            }
        })
        controller.setPrevAction(Runnable {
            viewFlipper.post {
                // Stops at the first child, so going back never wraps to the end.
                if (viewFlipper.displayedChild > 0) {
                    viewFlipper.setInAnimation(viewFlipper.context, R.anim.push_right_in)
                    viewFlipper.setOutAnimation(viewFlipper.context, R.anim.push_right_out)
                    viewFlipper.showPrevious()
                }
            }
        })
    }

    @BindingAdapter("switchController")
    @JvmStatic
    fun bindSwitchController(viewSwitcher: ViewSwitcher, controller: SwitcherController) {
        controller.setNextAction(Runnable {
            viewSwitcher.post {
                if (viewSwitcher.displayedChild < viewSwitcher.childCount - 1) {
                    viewSwitcher.setInAnimation(viewSwitcher.context, R.anim.push_left_in)
                    viewSwitcher.setOutAnimation(viewSwitcher.context, R.anim.push_left_out)
                    viewSwitcher.showNext()
                }
            }
        })
        controller.setPrevAction(Runnable {
            viewSwitcher.post {
                if (viewSwitcher.displayedChild > 0) {
                    viewSwitcher.setInAnimation(viewSwitcher.context, R.anim.push_right_in)
                    viewSwitcher.setOutAnimation(viewSwitcher.context, R.anim.push_right_out)
                    viewSwitcher.showPrevious()
                }
            }
        })
    }

    @BindingAdapter("wheelAdapter", "wheelSelectionListener")
    @JvmStatic
    fun bindWheelView(wheelView: WheelView, wheelAdapter: WheelAdapter, wheelListener: WheelView.OnWheelItemSelectListener) {
        wheelView.adapter = wheelAdapter
        wheelView.onWheelItemSelectedListener = wheelListener
        // With three items repeating is turned off; with four or more, isRepeatableAdapter keeps
        // its current value.
        if (wheelAdapter.count < 4) {
            wheelView.isRepeatableAdapter = false
        }
    }
}
