/*
 * Watches the fragment back stack of HomeActivity and runs the activity's pendingBackStackAction
 * once the fragment with id 2131296903 is no longer found.
 */
package com.fenbenix.chevron.feature.home.main;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

public final class HomeBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final HomeActivity activity;

    public HomeBackStackListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        HomeActivity.Companion companion = HomeActivity.Companion;
        HomeActivity activity = this.activity;
        // While a fragment is still present under that id, the pending action stays queued for a
        // later back stack change.
        if (activity.getSupportFragmentManager().findFragmentById(2131296903) != null) {
            return;
        }
        Function0 function0 = activity.pendingBackStackAction;
        if (function0 != null) {
            function0.invoke();
            // Cleared after invoking so that a later back stack change does not run it again.
            this.activity.pendingBackStackAction = null;
        }
    }
}
