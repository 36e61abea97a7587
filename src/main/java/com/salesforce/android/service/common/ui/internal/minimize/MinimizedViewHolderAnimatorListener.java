/*
 * Animator listener that reacts only to an animation's end and inherits no-op handling of the
 * other callbacks.
 */
package com.salesforce.android.service.common.ui.internal.minimize;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class MinimizedViewHolderAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animation) {
        // Always throws a NullPointerException
        throw null;
    }
}
