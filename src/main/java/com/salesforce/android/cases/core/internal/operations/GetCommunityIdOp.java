package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.requests.CommunityIdRequest;
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * The community id is read back by its request.
 */
public class GetCommunityIdOp extends CaseFetchSaveOperation<CommunityIdRequest, String> {
    @Override
    public final Async<String> fetchRemote(RemoteRepository remoteRepository, final CommunityIdRequest request) {
        throw new NullPointerException();
    }

    @Override
    public final String getOfflineMessage() {
        return "Cannot Get Community Id, Offline";
    }

    @Override
    public final Async<String> cacheResult(LocalRepository localRepository, CommunityIdRequest request, String result) {
        return localRepository.saveCommunityId(request, result);
    }

    @Override
    public final Async<String> fetchLocal(LocalRepository localRepository, CommunityIdRequest request) {
        return localRepository.getCommunityId(request);
    }

    /**
     * The repositories are null, so cacheResult and fetchLocal are never called; the base class
     * returns IllegalStateException first.
     */
    protected GetCommunityIdOp() {
        super(null, null, null);
    }
}
