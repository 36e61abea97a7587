/*
 * Base builder whose two flag methods are pinned to false and declared final, so any builder
 * extending it reports false for both.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.cases.core.FetchSaveRequestBuilder;

public abstract class NoCacheRequestBuilder<T extends FetchSaveRequestBuilder<T>> extends FetchSaveRequestBuilder<T> {
    @Override
    public final boolean nl7G85qKlO2YrixBDqDLot70J() {
        return false;
    }

    @Override
    public final boolean vSA5MNB3OoIpSISqvnIW7z1j9() {
        return false;
    }
}
