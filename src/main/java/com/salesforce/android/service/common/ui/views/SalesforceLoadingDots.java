/*
 * Shows three dots that pulse one after another by scaling up to 1.5 times and back. The
 * constructor inflates the layout into this FrameLayout and finds the three dots by id. It then
 * starts one AnimatorSet that plays a pulse set for each dot together, and staggers the dots only
 * by each set's start delay.
 */
package com.salesforce.android.service.common.ui.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.salesforce.android.service.common.ui.R;

public class SalesforceLoadingDots extends FrameLayout {

    public SalesforceLoadingDots(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Passing true attaches the inflated views as children of this layout, which lets the
        // findViewById calls below find the dots.
        LayoutInflater.from(getContext()).inflate(2131493094, this, true);

        final ImageView dot1 = (ImageView) findViewById(R.id.dot1);
        final ImageView dot2 = (ImageView) findViewById(R.id.dot2);
        final ImageView dot3 = (ImageView) findViewById(R.id.dot3);

        final AnimatorSet pulse = new AnimatorSet();
        // Start delays of 0, 600 and 1200 ms offset the dots. The second dot starts halfway
        // through the first dot's growth, and the third starts as the first reaches full size.
        pulse.playTogether(createPulseAnimator(dot1, 0), createPulseAnimator(dot2, 600), createPulseAnimator(dot3, 1200));
        // The duration is applied to every child animation, so each grow or shrink pass takes 1200
        // ms and a full cycle takes 2400 ms.
        pulse.setDuration(1200);
        pulse.start();
    }

    /**
     * Returns a set that scales the dot on X and Y together from 1 to 1.5. Because each repeat
     * reverses, the dot scales back again, and it repeats this without end. startOffset becomes
     * the set's start delay in milliseconds.
     */
    public static AnimatorSet createPulseAnimator(final ImageView dot, final int startOffset) {
        ValueAnimator growX = ObjectAnimator.ofFloat(dot, "scaleX", 1f, 1.5f);
        growX.setRepeatMode(ValueAnimator.REVERSE);
        growX.setRepeatCount(ValueAnimator.INFINITE);
        ValueAnimator growY = ObjectAnimator.ofFloat(dot, "scaleY", 1f, 1.5f);
        growY.setRepeatMode(ValueAnimator.REVERSE);
        growY.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet grow = new AnimatorSet();
        grow.playTogether(growX, growY);
        grow.setStartDelay(startOffset);

        return grow;
    }
}
