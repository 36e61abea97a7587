/*
 * Holds a callback and a response so that running this Runnable delivers the response through
 * onSuccess on whichever thread executes it.
 */
package com.lansano.otpublishers.headless.Internal.Network;

import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public final class ResponseCallbackRunnable implements Runnable {
    public final int variant;
    public final OTCallback callback;
    public final OTResponse response;

    public ResponseCallbackRunnable(OTCallback callback, OTResponse response, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.response = response;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant zero and every other value take the same path, so onSuccess is called exactly
        // once per run.
        switch (this.variant) {
            case 0:
                this.callback.onSuccess(this.response);
                return;
            default:
                this.callback.onSuccess(this.response);
                return;
        }
    }
}
