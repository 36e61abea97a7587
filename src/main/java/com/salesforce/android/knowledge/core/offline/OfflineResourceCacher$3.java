/*
 * Background job that reports to a ResultReceiver<Void>, so any result it hands back carries no
 * value, only the outcome.
 */
package com.salesforce.android.knowledge.core.offline;

import com.salesforce.android.service.common.utilities.control.ResultReceiver;
import com.salesforce.android.service.common.utilities.threading.Job;

class OfflineResourceCacher$3 implements Job<Void> {
    @Override
    public final void nl7G85qKlO2YrixBDqDLot70J(final ResultReceiver<Void> resultReceiver) {
        throw null;
    }
}
