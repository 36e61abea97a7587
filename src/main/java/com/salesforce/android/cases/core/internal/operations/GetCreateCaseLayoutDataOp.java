/*
 * Supplies the create-case layout hooks for CaseFetchSaveOperation, which defines the overall
 * fetch and save flow. fetchLocal reads a cached CaseLayoutData for a CreateCaseQuickActionRequest
 * from LocalRepository, and cacheResult stores a result back under the same request.
 * getOfflineMessage returns a fixed text naming this operation. Every hook returns an Async, so
 * values reach callers through handlers rather than return values.
 */
package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.CaseLayoutData;
import com.salesforce.android.cases.core.requests.CreateCaseQuickActionRequest;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;
import com.salesforce.android.service.common.utilities.control.Async;

class GetCreateCaseLayoutDataOp extends CaseFetchSaveOperation<CreateCaseQuickActionRequest, CaseLayoutData> {
    @Override // com.salesforce.android.cases.core.internal.operations.CaseFetchSaveOperation
    public final Async cacheResult(LocalRepository localRepository, CreateCaseQuickActionRequest fetchSaveRequest, CaseLayoutData obj) {
        CreateCaseQuickActionRequest createCaseQuickActionRequest = (CreateCaseQuickActionRequest) fetchSaveRequest;
        CaseLayoutData caseLayoutData = (CaseLayoutData) obj;
        // The save is keyed by the same request that fetchLocal passes to getCaseLayoutData, so
        // both hooks must see requests built the same way.
        return localRepository.saveCaseLayoutData(createCaseQuickActionRequest, caseLayoutData);
    }

    @Override // com.salesforce.android.cases.core.internal.operations.CaseFetchSaveOperation
    public final Async fetchLocal(LocalRepository localRepository, CreateCaseQuickActionRequest fetchSaveRequest) {
        CreateCaseQuickActionRequest createCaseQuickActionRequest = (CreateCaseQuickActionRequest) fetchSaveRequest;
        return localRepository.getCaseLayoutData(createCaseQuickActionRequest);
    }

    @Override // com.salesforce.android.cases.core.internal.operations.CaseFetchSaveOperation
    public final Async fetchRemote(RemoteRepository remoteRepository, CreateCaseQuickActionRequest fetchSaveRequest) {
        CreateCaseQuickActionRequest createCaseQuickActionRequest = (CreateCaseQuickActionRequest) fetchSaveRequest;
        remoteRepository.getClass();
        throw null;
    }

    @Override // com.salesforce.android.cases.core.internal.operations.CaseFetchSaveOperation
    public final String getOfflineMessage() {
        return "Cannot Get Case Layout Data, Offline";
    }

    /**
     * Passes null for the request and both repositories, so the instance holds none of its own;
     * the hooks receive repositories as arguments instead.
     */
    protected GetCreateCaseLayoutDataOp() {
        super(null, null, null);
    }
}
