/*
 * Lets a subclass be passed wherever an Animation.AnimationListener is expected while ignoring
 * every callback.
 */
package com.salesforce.android.service.common.ui.internal.utils;

import android.view.animation.Animation;

/**
 * No-op implementation of {@link Animation.AnimationListener}.
 */
public abstract class SalesforceAnimationListenerAdapter implements Animation.AnimationListener {

    /**
     * All three callbacks are final, so a subclass cannot override any of them to react to an
     * animation.
     */
    @Override
    public final void onAnimationStart(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {}

    @Override
    public final void onAnimationRepeat(Animation animation) {}
}
