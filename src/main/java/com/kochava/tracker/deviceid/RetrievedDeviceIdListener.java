package com.kochava.tracker.deviceid;

import androidx.annotation.AnyThread;

/**
 * <p>
 * Retrieved Device Identifier Listener.
 * </p>
 */
@AnyThread
public interface RetrievedDeviceIdListener {}
