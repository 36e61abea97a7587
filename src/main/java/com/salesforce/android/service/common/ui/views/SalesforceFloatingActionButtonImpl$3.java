/*
 * A per-frame listener that reads the animator's current value as a Float, so the animator it is
 * attached to must produce Float values, such as one built with ofFloat.
 */
package com.salesforce.android.service.common.ui.views;

import android.animation.ValueAnimator;

class SalesforceFloatingActionButtonImpl$3 implements ValueAnimator.AnimatorUpdateListener {

    @Override public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((Float) valueAnimator.getAnimatedValue()).floatValue();
        throw null;
    }
}
