/*
 * Save operation that records when a case was last read. It overrides saveLocally to pass the
 * request's caseId and lastReadDate to LocalRepository, while SaveOp decides from the request
 * flags whether the local and remote stages run. The result type is Void, so completion or an
 * error is the outcome callers receive.
 */
package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.requests.SaveRequest;
import com.salesforce.android.cases.core.requests.SetCaseLastReadDateRequest;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

public class SetCaseLastReadDateOp extends SaveOp<SetCaseLastReadDateRequest, Void> {
    @Override // com.salesforce.android.cases.core.internal.operations.SaveOp
    public final BasicAsync getResultAsync() {
        // Returns the shared asyncResult field inherited from SaveOp.
        return asyncResult;
    }

    @Override // com.salesforce.android.cases.core.internal.operations.SaveOp
    public final Async saveLocally(LocalRepository localRepository, SaveRequest saveRequest) {
        SetCaseLastReadDateRequest setCaseLastReadDateRequest2 = (SetCaseLastReadDateRequest) saveRequest;
        // The cast requires a SetCaseLastReadDateRequest; passing a different SaveRequest throws a
        // ClassCastException before anything is written.
        return localRepository.setCaseLastReadDate(setCaseLastReadDateRequest2.caseId, setCaseLastReadDateRequest2.lastReadDate);
    }

    public SetCaseLastReadDateOp(SaveRequest saveRequest, LocalRepository localRepository, RemoteRepository remoteRepository) {
        super(saveRequest, localRepository, remoteRepository);
    }
}
