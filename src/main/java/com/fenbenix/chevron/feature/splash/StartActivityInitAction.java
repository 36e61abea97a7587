/*
 * Supplies a no-argument callback that moves StartActivity forward by calling
 * StartActivity.proceed with the activity and its view model.
 */
package com.fenbenix.chevron.feature.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartActivityInitAction implements Function0 {
    public final int caseIndex;
    public final StartActivity activity;

    public StartActivityInitAction(StartActivity startActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = startActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        StartActivity startActivity = this.activity;
        // All three branches, default included, make the same call, so every caseIndex gives the
        // same result; the cast throws ClassCastException if getViewModel returns anything but a
        // StartViewModel.
        switch (i) {
            case 0:
                StartActivity.proceed(startActivity, (StartViewModel) startActivity.getViewModel());
                return Unit.INSTANCE;
            case 1:
                StartActivity.proceed(startActivity, (StartViewModel) startActivity.getViewModel());
                return Unit.INSTANCE;
            default:
                StartActivity.proceed(startActivity, (StartViewModel) startActivity.getViewModel());
                return Unit.INSTANCE;
        }
    }
}
