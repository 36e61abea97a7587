/*
 * Overrides only the end callback of AnimatorListenerAdapter, so it acts once the animation it
 * listens to has stopped.
 */
package com.salesforce.android.service.common.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SalesforceFloatingActionButtonImpl$4 extends AnimatorListenerAdapter {

    @Override public final void onAnimationEnd(final Animator animation) {
        throw null;
    }
}
