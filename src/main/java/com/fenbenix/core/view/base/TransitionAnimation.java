/*
 * Named screen transitions, each holding four animation resource IDs in the order enter, exit, pop
 * enter and pop exit, where the pop values play when going back. Reverse animations mirror the
 * forward ones: LEFT_IN_LEFT_OUT enters with push_left_in and exits with push_left_out, and going
 * back uses push_right_in and push_right_out. A 0 marks a slot with no animation resource.
 */
package com.fenbenix.core.view.base;

import com.fenbenix.chevron.R;

public enum TransitionAnimation {
    LEFT_IN_LEFT_OUT(R.anim.push_left_in, R.anim.push_left_out, R.anim.push_right_in, R.anim.push_right_out),
    LEFT_IN_STILL_OUT(R.anim.push_left_in, R.anim.stand_still, R.anim.stand_still, R.anim.push_right_out),
    STILL_IN_LEFT_OUT(R.anim.stand_still, R.anim.push_left_out, R.anim.push_right_in, R.anim.stand_still),

    RIGHT_IN_RIGHT_OUT(R.anim.push_right_in, R.anim.push_right_out, R.anim.push_left_in, R.anim.push_left_out),
    RIGHT_IN_STILL_OUT(R.anim.push_right_in, R.anim.stand_still, R.anim.stand_still, R.anim.push_left_out),

    UP_IN_STILL_OUT(R.anim.push_up_in, R.anim.stand_still, R.anim.stand_still, R.anim.push_down_out),
    STILL_IN_UP_OUT(R.anim.stand_still, R.anim.push_up_out, R.anim.push_down_in, R.anim.stand_still),

    DOWN_IN_STILL_OUT(R.anim.push_down_in, R.anim.stand_still, R.anim.stand_still, R.anim.push_up_out),

    ZOOM_IN_STILL_OUT(R.anim.zoom_in, R.anim.stand_still, R.anim.stand_still, R.anim.zoom_out),

    /**
     * The entering screen has no animation while the old one fades out; going back fades the old
     * screen in while the popped one has none.
     */
    STILL_IN_FADE_OUT(0, R.anim.fade_out, R.anim.fade_in, 0),

    /**
     * All four slots are 0, so no slot names a resource.
     */
    NONE(0, 0, 0, 0);

    private final int enterAnimResId;
    private final int exitAnimResId;
    private final int popEnterAnimResId;
    private final int popExitAnimResId;

    TransitionAnimation(int enterAnimResId, int exitAnimResId, int popEnterAnimResId, int popExitAnimResId) {
        this.enterAnimResId = enterAnimResId;
        this.exitAnimResId = exitAnimResId;
        this.popEnterAnimResId = popEnterAnimResId;
        this.popExitAnimResId = popExitAnimResId;
    }

    public final int getEnterAnimResId() {
        return enterAnimResId;
    }

    public final int getExitAnimResId() {
        return exitAnimResId;
    }

    public final int getPopEnterAnimResId() {
        return popEnterAnimResId;
    }

    public final int getPopExitAnimResId() {
        return popExitAnimResId;
    }
}
