/*
 * Listener that member-injects an OnboardingActivity once a context becomes available. It reads
 * and writes the activity's injected flag, so the injector runs at most once per instance.
 */
package com.fenbenix.chevron.feature.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OnboardingActivity$1 implements OnContextAvailableListener {
    public final OnboardingActivity activity;

    public Hilt_OnboardingActivity$1(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        OnboardingActivity onboardingActivity = this.activity;
        if (!onboardingActivity.injected) {
            // The flag is set before the injector call, so any later callback returns early.
            onboardingActivity.injected = true;
            ((OnboardingActivity_GeneratedInjector) onboardingActivity.generatedComponent()).injectOnboardingActivity(onboardingActivity);
        }
    }
}
