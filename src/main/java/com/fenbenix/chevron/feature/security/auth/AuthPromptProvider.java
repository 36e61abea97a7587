/*
 * Supplies one of two authentication helpers for the base auth activity. Variant 0 builds
 * biometric prompt settings from the activity's string resources, and any other variant returns
 * the PIN dialog fragment.
 */
package com.fenbenix.chevron.feature.security.auth;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.KClassesJvm;

public final class AuthPromptProvider implements Function0 {
    public final int variant;
    public final BaseAuthActivity activity;

    public AuthPromptProvider(BaseAuthActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        BaseAuthActivity baseAuthActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = BaseAuthActivity.stability;
                // PromptInfo.Builder.build throws IllegalArgumentException without negative button
                // text unless device credentials are allowed, so both the title and the negative
                // text are set before build.
                return new BiometricPrompt.PromptInfo.Builder().setTitle(baseAuthActivity.getString(2131886218)).setNegativeButtonText(baseAuthActivity.getString(2131887423)).build();
            default:
                int i3 = BaseAuthActivity.stability;
                // Reuse an already attached PIN dialog if there is one.
                Fragment findFragmentByTag = baseAuthActivity.getSupportFragmentManager().findFragmentByTag(KClassesJvm.getJvmName(Reflection.getOrCreateKotlinClass(PinAuthDialogFragment.class)));
                PinAuthDialogFragment pinAuthDialogFragment = findFragmentByTag instanceof PinAuthDialogFragment ? (PinAuthDialogFragment) findFragmentByTag : null;
                // When nothing matches the tag, or the match is of another type, a new fragment is
                // returned.
                return pinAuthDialogFragment == null ? new PinAuthDialogFragment() : pinAuthDialogFragment;
        }
    }
}
