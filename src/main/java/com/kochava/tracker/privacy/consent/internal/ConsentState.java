/*
 * Maps each consent state to its string key; fromKey looks a key up and returns NOT_ANSWERED when
 * no key matches.
 */
package com.kochava.tracker.privacy.consent.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public enum ConsentState
{
    NOT_ANSWERED("not_answered"),
    GRANTED("granted"),
    DECLINED("declined"),
    ;

    @NonNull
    public final String key;

    ConsentState(@NonNull final String key)
    {
        this.key = key;
    }

    @NonNull
    public static ConsentState fromKey(@NonNull final String key)
    {
        for (final ConsentState state : ConsentState.values()) {
            if (state.key.equals(key)) {
                return state;
            }
        }

        // An unrecognised key lands here, e.g. fromKey("maybe") gives NOT_ANSWERED.
        return NOT_ANSWERED;
    }
}
