/*
 * Base for profile sub-sections. It keeps the preference store passed to the constructor in a
 * final field, which subclasses such as ProfileSession use for all their reads and writes.
 */
package com.kochava.tracker.profile.internal;

import androidx.annotation.NonNull;

import com.kochava.core.storage.prefs.internal.StoragePrefs;
import com.kochava.core.storage.prefs.internal.StoragePrefsApi;

@SuppressWarnings("WeakerAccess")
abstract class ProfileSubBase
        implements ProfileSubApi
{
    // region Constructor

    @SuppressWarnings("unused")
    public final StoragePrefsApi storagePrefs;

    public ProfileSubBase(@NonNull final StoragePrefs storagePrefs) { this.storagePrefs = storagePrefs; }

    // endregion Constructor
}
