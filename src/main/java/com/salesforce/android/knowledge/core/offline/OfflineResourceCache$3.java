/*
 * Function from a cache to an Async<Void>. It first runs an argument check whose message requires
 * init to be called, and its result awaited, before the class is used.
 */
package com.salesforce.android.knowledge.core.offline;

import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.functional.Function;
import com.salesforce.android.service.common.utilities.validation.Arguments;

class OfflineResourceCache$3 implements Function<OfflineResourceCache, Async<Void>> {
    @Override
    public final Async<Void> apply(final OfflineResourceCache object) {
        Arguments.nl7G85qKlO2YrixBDqDLot70J(null,
                "You must call init and wait for the result prior to using this class");
        throw null;
    }
}
