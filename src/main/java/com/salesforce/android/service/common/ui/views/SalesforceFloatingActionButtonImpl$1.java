/*
 * Receives each frame update from any ValueAnimator it is registered with.
 */
package com.salesforce.android.service.common.ui.views;

import android.animation.ValueAnimator;

class SalesforceFloatingActionButtonImpl$1 implements ValueAnimator.AnimatorUpdateListener {

    @Override public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        throw null;
    }
}
