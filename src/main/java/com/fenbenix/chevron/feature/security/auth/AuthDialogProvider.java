/*
 * Supplies one of two authentication objects for BaseAuthActivity, chosen by type: type 0 builds
 * biometric prompt settings with a title and negative button text taken from the activity's string
 * resources, and any other type returns the PinAuthDialogFragment already registered with the
 * activity's fragment manager or else a new one.
 */
package com.fenbenix.chevron.feature.security.auth;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.KClassesJvm;

public final class AuthDialogProvider implements Function0 {

    public final int type;
    public final BaseAuthActivity activity;

    public AuthDialogProvider(final BaseAuthActivity baseAuthActivity, final int i) {
        this.type = i;
        this.activity = baseAuthActivity;
    }

    @Override
    public final Object invoke() {
        final int type = this.type;
        final BaseAuthActivity activity = this.activity;
        switch (type) {
            case 0:
                final int j = BaseAuthActivity.stableFlags;
                // string resources for the prompt title and the negative button
                return new BiometricPrompt.PromptInfo.Builder().setTitle(activity.getString(2131886219)).setNegativeButtonText(activity.getString(2131887446)).build();
            default:
                final int j2 = BaseAuthActivity.stableFlags;
                // The lookup tag is the JVM class name of PinAuthDialogFragment, so an existing
                // fragment is found only if it was added under that exact tag.
                final Fragment pinDialogFragment =
                        activity.getSupportFragmentManager().findFragmentByTag(KClassesJvm.getJvmName(Reflection.getOrCreateKotlinClass(PinAuthDialogFragment.class)));
                PinAuthDialogFragment pinAuthDialogFragment = null;
                // The instanceof check turns a missing fragment, or one of another class under the
                // same tag, into null instead of a ClassCastException.
                if (pinDialogFragment instanceof PinAuthDialogFragment) {
                    pinAuthDialogFragment = (PinAuthDialogFragment) pinDialogFragment;
                }
                if (pinAuthDialogFragment == null) {
                    // The new fragment is only created here; it is not added to the fragment
                    // manager.
                    pinAuthDialogFragment = new PinAuthDialogFragment();
                }
                return pinAuthDialogFragment;
        }

    }
}
