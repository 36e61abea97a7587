package com.kochava.tracker.attribution;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

/**
 * Receives install attribution results. The callback may arrive on any thread.
 */
@AnyThread
@SuppressWarnings("unused")
public interface RetrievedInstallAttributionListener
{
    /**
     * Called when new install attribution data is available.
     *
     * @param installAttributionApi Install attribution data.
     */
    void onInstallAttributionRetrieved(@NonNull final InstallAttributionApi installAttributionApi);
}
