/*
 * Enum of screen animation sets, each holding enter, exit, pop-enter and pop-exit animation
 * resources, which converts to activity launch options.
 */
package com.fenbenix.core.base

import android.content.Context
import android.os.Bundle
import androidx.annotation.AnimRes
import androidx.core.app.ActivityOptionsCompat
import com.fenbenix.chevron.R

enum class TransitionAnimation(
    @AnimRes val enterAnimResId: Int,
    @AnimRes val exitAnimResId: Int,
    @AnimRes val popEnterAnimResId: Int,
    @AnimRes val popExitAnimResId: Int
) {
    /**
     * The pop pair mirrors the forward pair, so going back slides the opposite way.
     */
    LEFT_IN_LEFT_OUT(
        R.anim.slide_in_left,
        R.anim.slide_out_left,
        R.anim.slide_in_right,
        R.anim.slide_out_right
    ),
    LEFT_IN_STILL_OUT(R.anim.slide_in_left, R.anim.anim_still, R.anim.anim_still, R.anim.slide_out_right),
    STILL_IN_LEFT_OUT(R.anim.anim_still, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.anim_still),
    RIGHT_IN_RIGHT_OUT(
        R.anim.slide_in_right,
        R.anim.slide_out_right,
        R.anim.slide_in_left,
        R.anim.slide_out_left
    ),
    RIGHT_IN_STILL_OUT(R.anim.slide_in_right, R.anim.anim_still, R.anim.anim_still, R.anim.slide_out_left),
    UP_IN_STILL_OUT(R.anim.slide_in_top, R.anim.anim_still, R.anim.anim_still, R.anim.slide_out_bottom),
    STILL_IN_UP_OUT(R.anim.anim_still, R.anim.slide_out_top, R.anim.slide_in_bottom, R.anim.anim_still),
    DOWN_IN_STILL_OUT(R.anim.slide_in_bottom, R.anim.anim_still, R.anim.anim_still, R.anim.slide_out_top),

    ZOOM_IN_STILL_OUT(R.anim.fade_in_zoom_in, R.anim.anim_still, R.anim.anim_still, R.anim.fade_out_zoom_out),
    STILL_IN_FADE_OUT(R.anim.anim_still, R.anim.fade_out, R.anim.fade_in, R.anim.anim_still),
    FADE_IN_FADE_OUT(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out),
    FADE_IN_STILL_OUT(R.anim.fade_in, R.anim.anim_still, R.anim.anim_still, R.anim.fade_out),
    /**
     * NONE uses 0 for every resource, and toOptions returns null for it instead of building
     * options from those ids.
     */
    NONE(0, 0, 0, 0)
    ;

    /**
     * Only the enter and exit resources reach makeCustomAnimation, and the pop pair is not used
     * here. For example, LEFT_IN_STILL_OUT gives slide_in_left for the incoming screen and
     * anim_still for the outgoing one.
     */
    fun toOptions(context: Context): ActivityOptionsCompat? = when (this) {
        NONE -> null
        else -> ActivityOptionsCompat.makeCustomAnimation(context, enterAnimResId, exitAnimResId)
    }

    /**
     * Returns null for NONE, otherwise the same options as a Bundle.
     */
    fun toBundle(context: Context): Bundle? = toOptions(context)?.toBundle()
}
