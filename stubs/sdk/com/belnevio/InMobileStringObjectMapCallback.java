/*
 * Stand-in for the device-risk SDK's InMobileStringObjectMapCallback: a callback for results that
 * are maps of names to values.
 */
package com.belnevio;

import androidx.annotation.Nullable;

import java.util.Map;

public interface InMobileStringObjectMapCallback extends InMobileCallback<Map<String, Object>> {
    void onComplete(@Nullable Map<String, Object> result, @Nullable InMobileException exception);

    @Override
    @SuppressWarnings("unchecked")
    default void onComplete(@Nullable Object result, @Nullable InMobileException exception) {
        this.onComplete((Map<String, Object>) result, exception);
    }
}
