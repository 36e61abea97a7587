/*
 * One int constant, key, equal to 0, marked by Dagger's IdentifierNameString and DaggerGenerated
 * annotations.
 */
package com.fenbenix.chevron.feature.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PermissionsPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int key = 0;
}
