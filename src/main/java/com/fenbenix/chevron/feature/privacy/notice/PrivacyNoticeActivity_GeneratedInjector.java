/*
 * Hilt entry-point interface whose single method injects dependencies into a
 * PrivacyNoticeActivity, called from the context listener.
 */
package com.fenbenix.chevron.feature.privacy.notice;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface PrivacyNoticeActivity_GeneratedInjector {
    void inject(PrivacyNoticeActivity privacyNoticeActivity);
}
