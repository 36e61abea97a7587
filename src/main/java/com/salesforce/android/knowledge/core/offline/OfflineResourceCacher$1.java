/*
 * Error handler that receives the throwable of a failed offline resource operation.
 */
package com.salesforce.android.knowledge.core.offline;

import com.salesforce.android.service.common.utilities.control.Async;

class OfflineResourceCacher$1 implements Async.ErrorHandler {
    @Override
    public final void WGXae8Igt0HZAcjuzBXoHexWVuyI(final Throwable throwable) {
        throw null;
    }
}
