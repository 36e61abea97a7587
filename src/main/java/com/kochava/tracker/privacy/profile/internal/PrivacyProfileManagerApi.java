package com.kochava.tracker.privacy.profile.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

@AnyThread
public interface PrivacyProfileManagerApi
{
    /**
     * @return Returns true if sleep should be active.
     */
    boolean isSleepEnabled();

    /**
     * Sets sleep for a single profile.
     * @param name Name of the profile to set.
     * @param enable Whether or not to enable sleep for the profile.
     */
    void setProfileSleep(@NonNull final String name, final boolean enable);

    /**
     * Will make the privacy profile list match the given.
     */
    void setProfiles(@Nullable final List<PrivacyProfileApi> privacyProfiles);

    /**
     * Will get all known profiles.
     */
    @NonNull
    ArrayList<PrivacyProfileApi> getProfiles();

    /**
     * Will get all known profile names.
     */
    @NonNull
    ArrayList<String> getProfileNames();

    /**
     * Listeners get onPrivacyProfileChanged and onPrivacyProfileRefreshed;
     * DependencyPrivacyProfileSleep registers itself when its config is created.
     */
    void addListener(@NonNull final PrivacyProfileManagerChangedListener listener);
}
