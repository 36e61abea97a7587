/*
 * Empty marker interface shared by profile sub-sections such as the session store.
 */
package com.kochava.tracker.profile.internal;

import androidx.annotation.AnyThread;

@SuppressWarnings("WeakerAccess")
@AnyThread
public interface ProfileSubApi
{}
