package com.salesforce.android.cases.core.internal.remote;

import com.salesforce.android.service.common.fetchsave.internal.http.HttpService;

/**
 * Remote repository exposed as an HttpService, so it must report connection state through
 * isConnected.
 */
public class RemoteRepository implements HttpService {

    @Override
    public final boolean isConnected() {
        throw new NullPointerException();
    }

    public static class Builder {
    }
}
