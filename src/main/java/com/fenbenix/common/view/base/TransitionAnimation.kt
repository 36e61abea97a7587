package com.fenbenix.common.view.base

import com.fenbenix.chevron.R

/**
 * All the transition animations available.
 *
 * @property enterAnimResId The ResId of the animation to be shown when entering the host activity.
 * @property exitAnimResId The ResId of the animation to be shown when exiting from the host activity.
 */
enum class TransitionAnimation(val enterAnimResId: Int, val exitAnimResId: Int) {
    /**
     * stand_still keeps one screen in place while the other slides over or off it.
     */
    LEFT_IN_STILL_OUT(R.anim.push_left_in, R.anim.stand_still),
    DOWN_IN_STILL_OUT(R.anim.push_down_in, R.anim.stand_still),
    UP_IN_STILL_OUT(R.anim.push_up_in, R.anim.stand_still),
    LEFT_IN_LEFT_OUT(R.anim.push_left_in, R.anim.push_left_out),
    RIGHT_IN_RIGHT_OUT(R.anim.push_right_in, R.anim.push_right_out),
    STILL_IN_UP_OUT(R.anim.stand_still, R.anim.push_up_out),
    RIGHT_IN_STILL_OUT(R.anim.push_right_in, R.anim.stand_still),
    /**
     * Only the entering screen zooms; the one being left stays still beneath it.
     */
    ZOOM_IN(R.anim.zoom_in, R.anim.stand_still),
    /**
     * No animation is applied when transiting to the next activity.
     */
    NONE(0, 0)
}
