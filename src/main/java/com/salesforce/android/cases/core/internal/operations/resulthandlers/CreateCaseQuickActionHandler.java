/*
 * Handles case layout data results; its start and error callbacks are inherited final methods that
 * forward to the base observer. The only constructor is protected.
 */
package com.salesforce.android.cases.core.internal.operations.resulthandlers;

import com.salesforce.android.cases.core.model.CaseLayoutData;
import com.salesforce.android.service.common.utilities.control.Async;

public class CreateCaseQuickActionHandler extends AbstractMultipartRequestHandler<CaseLayoutData> {

    @Override
    public final void rcFkpPy2lf(Async async, CaseLayoutData caseLayoutData) {
       throw new NullPointerException();
    }

    protected CreateCaseQuickActionHandler() {
        super(null);
    }
}
