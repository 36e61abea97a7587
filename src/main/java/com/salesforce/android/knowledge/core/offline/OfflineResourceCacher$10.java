/*
 * Function that takes an HTTP response and returns the okio BufferedSource of its body; this
 * output type is the input of the Resource-building function.
 */
package com.salesforce.android.knowledge.core.offline;

import com.salesforce.android.service.common.http.HttpResponse;
import com.salesforce.android.service.common.utilities.functional.Function;

import okio.BufferedSource;

class OfflineResourceCacher$10 implements Function<HttpResponse, BufferedSource> {
    @Override
    public final BufferedSource apply(final HttpResponse input) {
        return input.body().kRHGjKXzyYgNlJ4J.source();
    }
}
