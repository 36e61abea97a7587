/*
 * Receives a case feed as one part of a multipart operation and stores it in the complete model
 * shared with the other parts. Start and error events reach the observer through the base class.
 */
package com.salesforce.android.cases.core.internal.operations.resulthandlers;

import com.salesforce.android.cases.core.internal.model.CompleteCaseFeedModel;
import com.salesforce.android.cases.core.internal.operations.MultipartOperationObserver;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * Stores the {@link CaseFeed} result in the complete case feed model and notifies the observer.
 */
public class GetCaseFeedHandler extends AbstractMultipartRequestHandler<CaseFeed> {

    public final CompleteCaseFeedModel completeModel;

    public GetCaseFeedHandler(MultipartOperationObserver observer, CompleteCaseFeedModel model) {
        super(observer);
        this.completeModel = model;
    }

    @Override
    public final void rcFkpPy2lf(Async async, CaseFeed caseFeed) {
        // The feed is stored before the observer is told to execute, so it is already in the
        // shared model at that point.
        completeModel.caseFeed = caseFeed;
        observer.execute();
    }


}
