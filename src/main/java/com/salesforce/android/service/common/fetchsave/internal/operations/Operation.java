package com.salesforce.android.service.common.fetchsave.internal.operations;

import com.salesforce.android.service.common.utilities.control.BasicAsync;

/**
 * Single operation in a chain of operations leading to return a single result set of type <T>
 */
public interface Operation<T> {
    /**
     * Start the operation
     * @return Operation to chain into
     */
    Operation start();

    /**
     * The result, completion or error of the operation is delivered through this.
     */
    BasicAsync getResultAsync();
}
