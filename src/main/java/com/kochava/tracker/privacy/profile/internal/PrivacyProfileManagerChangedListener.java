/*
 * Listener for privacy profile changes and refreshes, registered through
 * PrivacyProfileManagerApi.addListener.
 */
package com.kochava.tracker.privacy.profile.internal;

import androidx.annotation.AnyThread;

@AnyThread
public interface PrivacyProfileManagerChangedListener
{
    void onPrivacyProfileChanged();

    void onPrivacyProfileRefreshed();
}
