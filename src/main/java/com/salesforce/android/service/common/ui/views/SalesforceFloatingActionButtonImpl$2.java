/*
 * Extends AnimatorListenerAdapter and overrides only the start callback, so end, cancel and repeat
 * keep the adapter's empty defaults.
 */
package com.salesforce.android.service.common.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SalesforceFloatingActionButtonImpl$2 extends AnimatorListenerAdapter {

    @Override public final void onAnimationStart(final Animator animation) {
        throw null;
    }
}
