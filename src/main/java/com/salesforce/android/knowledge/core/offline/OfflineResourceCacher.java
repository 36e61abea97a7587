/*
 * Resolves and caches offline resources. Its static logger is public so that the separate handler
 * classes, such as the error handler that inspects response codes, can log through it.
 */
package com.salesforce.android.knowledge.core.offline;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

/**
 * Handles resolving and caching offline resources.
 */
public class OfflineResourceCacher {
    public static final ServiceLogger logger = ServiceLogging.nl7G85qKlO2YrixBDqDLot70J(OfflineResourceCacher.class, null);

    public static class Builder {
    }
}
