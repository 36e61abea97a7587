/*
 * Stand-in for the device-risk SDK's InMobileStringCallback: a callback for text results.
 */
package com.belnevio;

import androidx.annotation.Nullable;

public interface InMobileStringCallback extends InMobileCallback<String> {
    void onComplete(@Nullable String result, @Nullable InMobileException exception);

    @Override
    default void onComplete(@Nullable Object result, @Nullable InMobileException exception) {
        this.onComplete((String) result, exception);
    }
}
