package com.kochava.tracker.payload.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

/**
 * Types of request methods for a payload.
 */
@AnyThread
public enum PayloadMethod {

    /**
     * Post method.
     */
    Post("post"),

    /**
     * Get method.
     */
    Get("get");

    /**
     * fromKey matches against this lowercase value exactly, so the comparison is case-sensitive.
     */
    @NonNull
    public final String key;

    PayloadMethod(@NonNull final String stringKey) {
        key = stringKey;
    }

    /**
     * Attempts to parse the incoming string to one of the defined instances in this enum.
     *
     * @param nonNullStringKey A non-null string to be matched.
     * @return This instance. If there is no valid match then Post is returned.
     */
    @NonNull
    public static PayloadMethod fromKey(@NonNull final String nonNullStringKey) {
        for (final PayloadMethod enumInstance : PayloadMethod.values()) {
            if (enumInstance.key.equals(nonNullStringKey)) {
                return enumInstance;
            }
        }
        // Any unmatched key falls back to Post instead of failing. For example, "GET" matches
        // neither key, so it yields Post, not Get.
        return Post;
    }
}
