/*
 * Function that turns a DiskLruCache into an OfflineResourceCache, taking the same type that
 * InitJob delivers to its receiver.
 */
package com.salesforce.android.knowledge.core.offline;

import com.jakewharton.disklrucache.DiskLruCache;
import com.salesforce.android.service.common.utilities.functional.Function;

class OfflineResourceCache$4 implements Function<DiskLruCache, OfflineResourceCache> {
    @Override
    public final OfflineResourceCache apply(final DiskLruCache diskCache) {
        throw null;
    }
}
