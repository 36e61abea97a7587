/*
 * Error handler for offline resource operations that reads the cacher's shared logger and treats
 * ResponseException failures separately.
 */
package com.salesforce.android.knowledge.core.offline;

import com.salesforce.android.service.common.http.ResponseException;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;

class OfflineResourceCacher$6 implements Async.ErrorHandler {
    @Override
    public final void WGXae8Igt0HZAcjuzBXoHexWVuyI(final Throwable throwable) {
        ServiceLogger log = OfflineResourceCacher.logger;

        // For a ResponseException, the code is read from its kRHGjKXzyYgNlJ4J field; any other
        // throwable skips this branch.
        if (throwable instanceof ResponseException) {
            ResponseException responseException = (ResponseException) throwable;
            int responseCode = responseException.kRHGjKXzyYgNlJ4J;
        }

        throw null;
    }
}
