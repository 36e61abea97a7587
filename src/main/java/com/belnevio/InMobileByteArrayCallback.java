package com.belnevio;

import androidx.annotation.Nullable;

/**
 * Typed callback for byte-array results; the untyped onComplete below routes into it.
 */
public interface InMobileByteArrayCallback extends InMobileCallback<byte[]> {
    void onComplete(@Nullable byte[] bytes, @Nullable InMobileException exception);

    // Untyped entry point: casts the result to a byte array and forwards it.
    @Override
    default void onComplete(@Nullable Object byteArray, @Nullable InMobileException exception) {
        // Null passes through as null, but any non-byte-array object throws ClassCastException
        // here.
        this.onComplete((byte[])byteArray, exception);
    }
}
