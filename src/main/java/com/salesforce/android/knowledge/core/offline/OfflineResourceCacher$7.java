/*
 * Completion handler that receives the finished Async handed to it by an offline resource
 * operation.
 */
package com.salesforce.android.knowledge.core.offline;

import com.salesforce.android.service.common.utilities.control.Async;

class OfflineResourceCacher$7 implements Async.CompletionHandler {
    @Override
    public final void nl7G85qKlO2YrixBDqDLot70J(final Async completed) {
        throw null;
    }
}
