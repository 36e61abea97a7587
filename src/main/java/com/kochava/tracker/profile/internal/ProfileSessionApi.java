package com.kochava.tracker.profile.internal;

import androidx.annotation.AnyThread;

/**
 * Internal, marks the stored profile Sessions.
 */
@SuppressWarnings("WeakerAccess")
@AnyThread
public interface ProfileSessionApi
        extends ProfileSubApi
{}
