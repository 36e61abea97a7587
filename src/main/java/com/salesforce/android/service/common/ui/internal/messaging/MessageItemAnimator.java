/*
 * Runs the RecyclerView enter and exit animations for message rows. A new row fades in while
 * sliding up from below, and a removed row fades, collapses vertically and slides off to the left.
 * Each animation tells the base animator when it starts and finishes so the RecyclerView can track
 * running animations. Both start straight away rather than waiting for pending animations to run.
 */
package com.salesforce.android.service.common.ui.internal.messaging;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.service.common.ui.internal.utils.SimpleItemAnimatorAdapter;

/**
 * Animator that provides animations specifically for chat messages.
 */
public class MessageItemAnimator extends SimpleItemAnimatorAdapter {
    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        // Duration is read from an integer resource.
        final int duration = holder.itemView.getResources().getInteger(2131361869);
        // Animate message entering from the bottom by a fifth of the parent height
        final int startYOffset = ((ViewGroup) holder.itemView.getParent()).getHeight() / 5;

        AnimatorSet moveOpenAnimatorSet = new AnimatorSet();
        moveOpenAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                dispatchAddStarting(holder);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancellation runs the same finishing step as a normal end, so the RecyclerView
                // is told the add is done.
                onAnimationEnd(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dispatchAddFinished(holder);
            }
        });
        moveOpenAnimatorSet.setInterpolator(new LinearInterpolator());
        moveOpenAnimatorSet.setDuration(duration);
        moveOpenAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(holder.itemView, "translationY", startYOffset, 0f)
        );
        moveOpenAnimatorSet.start();
        // Returning false tells the RecyclerView that no later call to runPendingAnimations is
        // needed, because the animation has already started.
        return false;
    }

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        final int duration = holder.itemView.getResources().getInteger(2131361870);
        // A negative offset of the full row width moves the row completely off the left edge.
        final int endXOffset = holder.itemView.getWidth() * -1;

        AnimatorSet moveOpenAnimatorSet = new AnimatorSet();
        moveOpenAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                dispatchRemoveStarting(holder);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                onAnimationEnd(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dispatchRemoveFinished(holder);
                // The animated properties are put back after finishing so a recycled view does not
                // appear faded, flattened or shifted when reused.
                holder.itemView.setAlpha(1f);
                holder.itemView.setScaleY(1f);
                holder.itemView.setTranslationX(0f);
            }
        });
        moveOpenAnimatorSet.setInterpolator(new LinearInterpolator());
        moveOpenAnimatorSet.setDuration(duration);
        // Fading, vertical collapse and the leftward slide all run together over the same
        // duration.
        moveOpenAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(holder.itemView, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(holder.itemView, "scaleY", 1f, 0f),
                ObjectAnimator.ofFloat(holder.itemView, "translationX", 0f, endXOffset)
        );
        moveOpenAnimatorSet.start();
        return false;
    }
}
