/*
 * Acts only when a lifecycle event is ON_RESUME. It first clears focus from the fragment's three
 * panel views, then gives focus to one view taken from the fragment's focus data. The kind fixed
 * at construction picks the source: kind 0 walks an ordered fallback through focusTarget, and any
 * other kind uses the single view in alternateFocusTarget.
 */
package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Restores focus when the fragment resumes: clears focus on three panel views
 * and requests focus on the first visible focus target.
 */
public final class FocusRestoreObserver implements LifecycleEventObserver {

    /**
     * Set once in the constructor; 0 selects the focusTarget chain and every other value selects
     * the alternateFocusTarget view.
     */
    public final int kind;
    public final TvFragment fragment;

    public FocusRestoreObserver(TvFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                TvFragment tvFragment = this.fragment;
                // Enum compareTo returns 0 only for the same constant, so every event other than
                // ON_RESUME reaches the return below with nothing changed.
                if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
                    tvFragment.firstPanelView.clearFocus();
                    tvFragment.secondPanelView.clearFocus();
                    tvFragment.thirdPanelView.clearFocus();
                    // Prefer the preferred view, then the secondary view, each only when visible;
                    // otherwise fall back to the fallback view if there is one.
                    TvFocusTarget focusTarget = tvFragment.focusTarget;
                    View v = focusTarget.preferredView;
                    if (v != null && v.getVisibility() == View.VISIBLE) {
                        v = focusTarget.preferredView;
                    } else {
                        View v2 = focusTarget.secondaryView;
                        if (v2 != null && v2.getVisibility() == View.VISIBLE) {
                            v = focusTarget.secondaryView;
                        } else {
                            // When neither candidate is visible, the fallback view is used
                            // whatever its visibility; when it is null no view gets focus, though
                            // all three panels stay cleared.
                            v = focusTarget.fallbackView;
                            if (v == null) {
                                return;
                            }
                        }
                    }
                    v.requestFocus();
                    return;
                }
                return;
            default:
                tvFragment = this.fragment;
                if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
                    tvFragment.firstPanelView.clearFocus();
                    tvFragment.secondPanelView.clearFocus();
                    tvFragment.thirdPanelView.clearFocus();
                    // A null view leaves focus cleared on all three panels with nothing else
                    // focused.
                    View view = tvFragment.alternateFocusTarget.focusView;
                    if (view != null) {
                        view.requestFocus();
                    }
                    return;
                }
                return;
        }
    }
}
