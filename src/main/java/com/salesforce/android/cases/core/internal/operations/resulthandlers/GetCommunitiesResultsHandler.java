/*
 * Handles the list of communities returned by a request; its start and error callbacks forward to
 * the base observer. The only constructor is protected.
 */
package com.salesforce.android.cases.core.internal.operations.resulthandlers;

import com.salesforce.android.cases.core.model.Community;
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.List;

public class GetCommunitiesResultsHandler extends AbstractMultipartRequestHandler<List<Community>> {

    public Async asyncResult;

    @Override
    public final void rcFkpPy2lf(Async async, List<Community> communities) {
        throw new NullPointerException();
    }

    protected GetCommunitiesResultsHandler() {
        super(null);
    }


}
