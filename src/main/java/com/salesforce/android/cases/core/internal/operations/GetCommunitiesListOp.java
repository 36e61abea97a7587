package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.Community;
import com.salesforce.android.cases.core.requests.CommunitiesListRequest;
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.List;

/**
 * One stored community list is shared by every request. Both cacheResult and fetchLocal ignore the
 * request.
 */
public class GetCommunitiesListOp extends CaseFetchSaveOperation<CommunitiesListRequest, List<Community>> {
    @Override
    public final Async<List<Community>> fetchRemote(RemoteRepository remoteRepository, CommunitiesListRequest communitiesListRequest) {
        throw new NullPointerException();
    }

    @Override
    public final String getOfflineMessage() {
        return "Cannot Get Communities List, Offline";
    }

    @Override
    public final Async<List<Community>> cacheResult(LocalRepository localRepository, CommunitiesListRequest request, List<Community> result) {
        return localRepository.saveCommunities(result);
    }

    @Override
    public final Async<List<Community>> fetchLocal(LocalRepository localRepository, CommunitiesListRequest request) {
        return localRepository.getCommunities();
    }

    /**
     * The local repository is null, so caching calls end in IllegalStateException from the base
     * class.
     */
    protected GetCommunitiesListOp() {
        super(null, null, null);
    }
}
