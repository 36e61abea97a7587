/*
 * Wraps a BufferedSource in a Resource whose target is null, so the result carries only the byte
 * source.
 */
package com.salesforce.android.knowledge.core.offline;

import com.salesforce.android.service.common.utilities.functional.Function;

import okio.BufferedSource;

class OfflineResourceCacher$9 implements Function<BufferedSource, Resource> {
    @Override
    public final Resource apply(final BufferedSource source) {
        return new Resource(null, source);
    }
}
