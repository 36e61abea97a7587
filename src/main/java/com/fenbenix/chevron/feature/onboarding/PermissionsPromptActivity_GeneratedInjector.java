/*
 * Hilt entry point in ActivityComponent; its injectPermissionsPromptActivity method is what the
 * context listener calls after casting the activity's component.
 */
package com.fenbenix.chevron.feature.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = PermissionsPromptActivity.class)
@GeneratedEntryPoint
public interface PermissionsPromptActivity_GeneratedInjector {
    void injectPermissionsPromptActivity(PermissionsPromptActivity permissionsPromptActivity);
}
