/*
 * Handles case detail record results; its start and error callbacks are inherited final methods
 * that forward to the base observer. The only constructor is protected.
 */
package com.salesforce.android.cases.core.internal.operations.resulthandlers;

import com.salesforce.android.cases.core.model.CaseDetailRecord;
import com.salesforce.android.service.common.utilities.control.Async;

public class GetCaseDetailHandler extends AbstractMultipartRequestHandler<CaseDetailRecord> {

    @Override
    public final void rcFkpPy2lf(Async async, CaseDetailRecord caseDetailRecord) {
        throw new NullPointerException();
    }

    protected GetCaseDetailHandler() {
        super(null);
    }
}
