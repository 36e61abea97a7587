package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.CaseDetailRecord;
import com.salesforce.android.cases.core.requests.CaseDetailRequest;
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * The detail is saved and read back by its request, so each request has its own stored entry.
 */
public class GetCaseDetailOp extends CaseFetchSaveOperation<CaseDetailRequest, CaseDetailRecord> {

    @Override
    public final Async<CaseDetailRecord> fetchRemote(RemoteRepository remoteRepository, CaseDetailRequest caseDetailRequest) {
        throw new NullPointerException();
    }

    @Override
    public final Async<CaseDetailRecord> cacheResult(LocalRepository localRepository, CaseDetailRequest request, CaseDetailRecord result) {
        return localRepository.saveCaseDetail(request, result);
    }

    @Override
    public final Async<CaseDetailRecord> fetchLocal(LocalRepository localRepository, CaseDetailRequest request) {
        return localRepository.getCaseDetail(request);
    }

    @Override
    public final String getOfflineMessage() {
        return "Cannot Get Case Detail, Offline";
    }

    /**
     * The local repository is null. cacheResult and fetchLocal are never reached, and the base
     * class returns IllegalStateException instead.
     */
    protected GetCaseDetailOp() {
        super(null, null, null);
    }
}
