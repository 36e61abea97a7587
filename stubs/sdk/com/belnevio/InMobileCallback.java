/*
 * Stand-in for the device-risk SDK's InMobileCallback: receives a call's result, or the error that
 * ended it. The typed callbacks route this untyped entry point to their own onComplete.
 */
package com.belnevio;

import androidx.annotation.Nullable;

public interface InMobileCallback<T> {
    void onComplete(@Nullable Object result, @Nullable InMobileException exception);
}
