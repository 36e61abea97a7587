package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.model.CompleteCaseFeedModel;
import com.salesforce.android.cases.core.model.CompleteCaseFeed;

/**
 * Multipart operation whose result is a CompleteCaseFeed, built through a CompleteCaseFeedModel.
 */
public class GetCompleteCaseFeedOp extends MultipartOperation<CompleteCaseFeed> {

    @Override
    public final CompleteCaseFeedModel buildFeedModel(){
        throw new NullPointerException();
    }

    @Override
    public final boolean isReady(){
        throw new NullPointerException();
    }


}
