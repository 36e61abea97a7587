package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.CreateCaseRecordResult;
import com.salesforce.android.cases.core.requests.CreateCaseRecordRequest;
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * Case creation keeps the default cacheResult and fetchLocal, so nothing is stored locally.
 */
class CreateCaseRecordOp extends CaseFetchSaveOperation<CreateCaseRecordRequest, CreateCaseRecordResult> {

    @Override
    public final Async<CreateCaseRecordResult> fetchRemote(RemoteRepository remoteRepository, CreateCaseRecordRequest createCaseRecordRequest) {
        throw new NullPointerException();
    }

    @Override
    public final String getOfflineMessage() {
        return "Cannot Create Case, Offline";
    }

    /**
     * Request and both repositories are null. The caching paths therefore return the
     * IllegalStateException.
     */
    protected CreateCaseRecordOp() {
        super(null, null, null);
    }
}
