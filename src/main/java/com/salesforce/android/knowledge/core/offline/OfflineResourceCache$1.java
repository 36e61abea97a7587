/*
 * Error handler that logs a failure to clear the offline resource cache, passing the
 * unauthenticated user as the subject along with the throwable.
 */
package com.salesforce.android.knowledge.core.offline;

import com.salesforce.android.service.common.utilities.control.Async;

class OfflineResourceCache$1 implements Async.ErrorHandler {
    @Override
    public final void WGXae8Igt0HZAcjuzBXoHexWVuyI(final Throwable throwable) {
        OfflineResourceCache.logger.vSA5MNB3OoIpSISqvnIW7z1j9("Error encountered while clearing offline resource cache for {}\n{}",
                "unauthenticated user",
                throwable);
    }
}
