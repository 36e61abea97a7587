/*
 * Holds the disk cache jobs and the logger that the separate cache handler classes share. InitJob
 * produces a DiskLruCache for a ResultReceiver, and ClearCacheJob reports to a
 * ResultReceiver<Void>.
 */
package com.salesforce.android.knowledge.core.offline;

import com.jakewharton.disklrucache.DiskLruCache;
import com.salesforce.android.service.common.utilities.control.ResultReceiver;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.service.common.utilities.threading.Job;

/**
 * Manages caching offline resources within an application
 */
public class OfflineResourceCache {

    public static class ClearCacheJob implements Job<Void> {
        @Override
        public final void nl7G85qKlO2YrixBDqDLot70J(final ResultReceiver<Void> resultReceiver) {
            ServiceLogger log = logger;
            throw null;
        }
    }

    public static class InitJob implements Job<DiskLruCache> {
        @Override
        public final void nl7G85qKlO2YrixBDqDLot70J(final ResultReceiver<DiskLruCache> resultReceiver) {
            try {
                throw null;
            } catch (Exception e) {
                // A failure is logged and then passed to the receiver through Pyvklz323MMaRai6RM;
                // the return ends the job with no DiskLruCache delivered.
                logger.nl7G85qKlO2YrixBDqDLot70J("Exception initializing Offline Resource Cache: {}", new Object[]{e});
                resultReceiver.Pyvklz323MMaRai6RM(e);
                return;
            }
        }
    }

    public static class Builder {

    }
    /**
     * Static and public so the handler classes in this package can log through one logger, created
     * once for this class.
     */
    public static final ServiceLogger logger = ServiceLogging.nl7G85qKlO2YrixBDqDLot70J(OfflineResourceCache.class, null);
}
