/*
 * Abstract base for save requests: its two public boolean flags are read from the builder once at
 * construction and cannot change afterwards.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.cases.core.SaveRequestBuilder;

public abstract class SaveRequest {
    public final boolean cacheable;
    public final boolean refreshable;

    public SaveRequest(SaveRequestBuilder builder)
    {
        cacheable = builder.markedRead;
        refreshable = builder.markedHidden;
    }
}
