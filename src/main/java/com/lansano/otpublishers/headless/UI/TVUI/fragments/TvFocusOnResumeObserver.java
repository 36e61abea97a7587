/*
 * Reacts only to ON_RESUME events and ignores every other lifecycle event. On resume it clears
 * focus on the fragment's primary, secondary and tertiary buttons, then requests focus on one
 * target view held by the fragment. The variant, fixed at construction, chooses whether the
 * fragment's focusTargets or its alternateFocusTargets supply that view.
 */
package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A LifecycleEventObserver that clears stale focus on three views of the
 * fragment when it resumes, then moves focus to a focus target: for variant 0
 * the first visible one, falling back to the default view; otherwise the
 * default view of the alternate focus targets.
 */
public final class TvFocusOnResumeObserver implements LifecycleEventObserver {

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Any nonzero variant takes this branch, and it uses the alternate targets' default view
        // without checking its visibility.
        if (this.variant != 0) {
            if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
                TvPreferenceCenterFragment frag = this.fragment;
                // All three buttons lose focus before the request, so none of them keeps focus it
                // held before the pause.
                frag.primaryButton.clearFocus();
                frag.secondaryButton.clearFocus();
                frag.tertiaryButton.clearFocus();
                View preferredFocus = frag.alternateFocusTargets.defaultView;
                if (preferredFocus != null) {
                    preferredFocus.requestFocus();
                }
            }
            return;
        }
        if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
            TvPreferenceCenterFragment frag = this.fragment;
            frag.primaryButton.clearFocus();
            frag.secondaryButton.clearFocus();
            frag.tertiaryButton.clearFocus();
            TvFocusTargets focusTargets = frag.focusTargets;
            View targetView = null;
            View preferredView = focusTargets.preferredView;
            View alternateView = null;
            View defaultView = null;

            // Candidates are tried in order: preferred, then alternate, each only if VISIBLE. For
            // example, a GONE preferred view and a VISIBLE alternate view give the alternate view.
            // The default view is taken without any visibility check.
            if (preferredView != null && preferredView.getVisibility() == View.VISIBLE) {
                targetView = preferredView;
            } else {
                alternateView = focusTargets.alternateView;
                if (alternateView != null && alternateView.getVisibility() == View.VISIBLE) {
                    targetView = alternateView;
                } else {
                    defaultView = focusTargets.defaultView;
                    if (defaultView == null) {
                        // When no candidate qualifies, the observer returns with the three buttons
                        // already cleared, so no view gets focus here.
                        return;
                    }
                    targetView = defaultView;
                }
            }
            targetView.requestFocus();
        }
    }
    public final TvPreferenceCenterFragment fragment;
    /**
     * Zero selects the preferred, alternate and default chain of focusTargets; any other value
     * selects only alternateFocusTargets.defaultView.
     */
    public final int variant;

    public TvFocusOnResumeObserver(TvPreferenceCenterFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
}
