/*
 * Animator listener that passes each frame's evaluated color to setToolbarTint, so
 * TintedCollapsingToolbarLayout's icons change color step by step.
 */
package com.salesforce.android.knowledge.ui.internal.views;

import android.animation.ValueAnimator;

// Applies each animated color to the toolbar
class TintedCollapsingToolbarLayout$1 implements ValueAnimator.AnimatorUpdateListener {
	public final TintedCollapsingToolbarLayout layout;

	public TintedCollapsingToolbarLayout$1(TintedCollapsingToolbarLayout layout) {
		this.layout = layout;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		// The animated values are ARGB ints, so the boxed value is unboxed here.
		int intValue = (int) animation.getAnimatedValue();
		layout.setToolbarTint(intValue);
	}
}
