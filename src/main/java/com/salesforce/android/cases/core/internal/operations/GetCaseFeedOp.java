package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.cases.core.requests.CaseFeedRequest;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * The only operation here whose constructor takes its request and repositories from the caller.
 * With a non-null localRepository, the feed is saved and read back by its request.
 */
public class GetCaseFeedOp extends CaseFetchSaveOperation<CaseFeedRequest, CaseFeed> {

    public GetCaseFeedOp(FetchSaveRequest request, LocalRepository localRepository, RemoteRepository service) {
        super(request, localRepository, service);
    }

    @Override
    public final Async<CaseFeed> fetchRemote(RemoteRepository remoteRepository, CaseFeedRequest caseFeedRequest) {
        throw new NullPointerException();
    }

    @Override
    public final String getOfflineMessage() {
        return "Cannot Get Case Feed, Offline";
    }

    @Override
    public final Async<CaseFeed> cacheResult(LocalRepository localRepository, CaseFeedRequest request, CaseFeed result) {
        return localRepository.saveCaseFeed(request, result);
    }

    @Override
    public final Async<CaseFeed> fetchLocal(LocalRepository localRepository, CaseFeedRequest request) {
        return localRepository.getCaseFeed(request);
    }
}
