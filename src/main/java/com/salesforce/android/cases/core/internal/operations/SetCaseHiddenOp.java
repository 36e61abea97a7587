/*
 * Save operation that marks a case hidden or visible. It overrides saveLocally to write the
 * request's caseId and hidden flag through LocalRepository, and the dispatch flow in SaveOp
 * handles the local and remote stages. The result type is Void, so callers mainly watch for
 * completion or an error.
 */
package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.requests.SaveRequest;
import com.salesforce.android.cases.core.requests.SetCaseHiddenRequest;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

public class SetCaseHiddenOp extends SaveOp<SetCaseHiddenRequest, Void> {
    @Override // com.salesforce.android.cases.core.internal.operations.SaveOp
    public final BasicAsync getResultAsync() {
        // Returns the same shared field the base class returns.
        return asyncResult;
    }

    @Override // com.salesforce.android.cases.core.internal.operations.SaveOp
    public final Async saveLocally(LocalRepository localRepository, SaveRequest saveRequest) {
        SetCaseHiddenRequest setCaseHiddenRequest2 = (SetCaseHiddenRequest) saveRequest;
        // The cast requires a SetCaseHiddenRequest; any other SaveRequest fails here with a
        // ClassCastException.
        return localRepository.setCaseHidden(setCaseHiddenRequest2.caseId, setCaseHiddenRequest2.hidden);
    }

    public SetCaseHiddenOp(SaveRequest saveRequest, LocalRepository localRepository, RemoteRepository remoteRepository) {
        super(saveRequest, localRepository, remoteRepository);
    }
}
