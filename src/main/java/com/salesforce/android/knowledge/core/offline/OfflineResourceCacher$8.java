/*
 * Result handler that receives the fetch operation together with the Resource it produced.
 */
package com.salesforce.android.knowledge.core.offline;

import com.salesforce.android.service.common.utilities.control.Async;

class OfflineResourceCacher$8 implements Async.ResultHandler<Resource> {
    @Override
    public final void rcFkpPy2lf(final Async fetchOperation, final Resource resource) {
        throw null;
    }
}
