/*
 * Holds one constant int key, annotated for Dagger's identifier-name handling; nothing in this
 * file reads it.
 */
package com.fenbenix.chevron.feature.privacy.notice;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PrivacyNoticeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int key = 0;
}
