package com.braintreepayments.api;

import androidx.annotation.Nullable;

/**
 * Callback that receives an asynchronous result or the error that occurred.
 */
public interface ResultCallback {

    /**
     * Invoked when a {@link ResultData} is resolved
     *
     * @param result {@link ResultData} datum, or {@code null}
     * @param error  The error that occurred, or {@code null}
     */
    void onResult(@Nullable ResultData result, @Nullable Exception error);
}
