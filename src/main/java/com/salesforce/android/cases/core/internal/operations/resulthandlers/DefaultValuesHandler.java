/*
 * Handles default values results; its start and error callbacks are inherited final methods that
 * forward to the base observer. The only constructor is protected.
 */
package com.salesforce.android.cases.core.internal.operations.resulthandlers;

import com.salesforce.android.cases.core.model.DefaultValues;
import com.salesforce.android.service.common.utilities.control.Async;

public class DefaultValuesHandler extends AbstractMultipartRequestHandler<DefaultValues> {

    @Override
    public final void rcFkpPy2lf(Async async, DefaultValues defaultValues) {
        throw new NullPointerException();
    }

    protected DefaultValuesHandler() {
        super(null);
    }
}
