package com.belnevio;

import androidx.annotation.Nullable;

/**
 * Extends the raw InMobileCallback, so results arrive untyped and are cast below.
 */
public interface InMobileRootLogCallback extends InMobileCallback {
    void onComplete(@Nullable com.belnevio.RootLog rootLog, @Nullable InMobileException exception);

    // Untyped entry point: casts the result to a RootLog and forwards it.
    @Override
    default void onComplete(@Nullable Object rootLog, @Nullable InMobileException exception) {
        // Null is forwarded unchanged; an object that is not a RootLog throws ClassCastException.
        this.onComplete((com.belnevio.RootLog)rootLog, exception);
    }
}
