/*
 * Completion handler that logs through the shared cache logger that the offline resource cache was
 * cleared for the unauthenticated user.
 */
package com.salesforce.android.knowledge.core.offline;

import com.salesforce.android.service.common.utilities.control.Async;

class OfflineResourceCache$2 implements Async.CompletionHandler {
    @Override
    public final void nl7G85qKlO2YrixBDqDLot70J(final Async completed) {
        OfflineResourceCache.logger.rcFkpPy2lf("Offline resource cache cleared for {}",
                "unauthenticated user");
    }
}
