/*
 * A context-available listener that runs Hilt member injection into its PrivacyNoticeActivity
 * once. It uses the activity's injected flag as a guard.
 */
package com.fenbenix.chevron.feature.privacy.notice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PrivacyNoticeActivity$1 implements OnContextAvailableListener {
    public final PrivacyNoticeActivity activity;

    public Hilt_PrivacyNoticeActivity$1(PrivacyNoticeActivity privacyNoticeActivity) {
        this.activity = privacyNoticeActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        PrivacyNoticeActivity privacyNoticeActivity = this.activity;
        // The activity's injected flag makes later callbacks return at once, so injection happens
        // at most once per activity instance.
        if (privacyNoticeActivity.injected) {
            return;
        }
        // The flag is set before inject runs, so a re-entrant callback during injection returns
        // early instead of injecting again.
        privacyNoticeActivity.injected = true;
        ((PrivacyNoticeActivity_GeneratedInjector) privacyNoticeActivity.generatedComponent()).inject(privacyNoticeActivity);
    }
}
