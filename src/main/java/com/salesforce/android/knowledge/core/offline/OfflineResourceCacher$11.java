/*
 * Function that maps one Resource to an Async<Void>, so a per-resource step can be awaited as an
 * asynchronous operation.
 */
package com.salesforce.android.knowledge.core.offline;

import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.functional.Function;

class OfflineResourceCacher$11 implements Function<Resource, Async<Void>> {
    @Override
    public final Async<Void> apply(final Resource resource) {
        throw null;
    }
}
