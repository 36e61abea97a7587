/*
 * Listener that injects a PermissionsPromptActivity when its context becomes available. It checks
 * and sets the activity's injected flag, so repeated context callbacks never inject twice.
 */
package com.fenbenix.chevron.feature.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PermissionsPromptActivity$1 implements OnContextAvailableListener {
    public final PermissionsPromptActivity activity;

    public Hilt_PermissionsPromptActivity$1(PermissionsPromptActivity permissionsPromptActivity) {
        this.activity = permissionsPromptActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        PermissionsPromptActivity permissionsPromptActivity = this.activity;
        if (!permissionsPromptActivity.injected) {
            // Marking first means a second callback sees true and skips the injector.
            permissionsPromptActivity.injected = true;
            ((PermissionsPromptActivity_GeneratedInjector) permissionsPromptActivity.generatedComponent()).injectPermissionsPromptActivity(permissionsPromptActivity);
        }
    }
}
