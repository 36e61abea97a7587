package com.salesforce.android.service.common.ui.internal.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * Item animator that finishes every animation immediately. Subclasses may override
 * {@link #animateAdd(RecyclerView.ViewHolder)} and {@link #animateRemove(RecyclerView.ViewHolder)}.
 */
public abstract class SimpleItemAnimatorAdapter extends SimpleItemAnimator {
    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder viewHolder) {
        // Reports the add as finished at once. Returning false tells RecyclerView that
        // runPendingAnimations does not need to be called.
        dispatchAddFinished(viewHolder);
        return false;
    }

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder viewHolder) {
        dispatchRemoveFinished(viewHolder);
        return false;
    }

    @Override
    public final boolean animateChange(final RecyclerView.ViewHolder oldHolder, final RecyclerView.ViewHolder newHolder, final int fromLeft, final int fromTop, final int toLeft, final int toTop) {
        // The old holder (when distinct) is reported as the old item and the new holder as the new
        // item. Change and move are final, so subclasses cannot animate them.
        if (oldHolder != newHolder) {
            dispatchChangeFinished(oldHolder, true);
        }
        dispatchChangeFinished(newHolder, false);
        return false;
    }

    @Override
    public final boolean animateMove(final RecyclerView.ViewHolder holder, final int fromX, final int fromY, final int toX, final int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public final void runPendingAnimations() {}

    @Override
    public final void endAnimation(final RecyclerView.ViewHolder item) {}

    @Override
    public final void endAnimations() {}

    @Override
    public final boolean isRunning() {
        // Nothing is ever left pending, so the animator never reports running.
        return false;
    }
}
