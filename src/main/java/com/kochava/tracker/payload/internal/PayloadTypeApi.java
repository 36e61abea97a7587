/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.kochava.tracker.payload.internal;

import androidx.annotation.AnyThread;

@AnyThread
public interface PayloadTypeApi {
}
