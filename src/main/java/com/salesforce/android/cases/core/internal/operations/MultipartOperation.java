/*
 * Abstract operation that also observes its own parts, so sub-operation events come back to the
 * same instance. Subclasses report through isReady whether every part has arrived and assemble the
 * combined CompleteCaseFeedModel in buildFeedModel. execute acts only once isReady is true.
 */
package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.model.CompleteCaseFeedModel;
import com.salesforce.android.service.common.fetchsave.internal.operations.Operation;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

public abstract class MultipartOperation<T> implements Operation<T>, MultipartOperationObserver {
    /**
     * Combines the parts gathered so far into one CompleteCaseFeedModel; subclasses define how.
     */
    public abstract CompleteCaseFeedModel buildFeedModel();

    /**
     * Tells execute whether all parts are present; while it returns false, execute does nothing.
     */
    public abstract boolean isReady();

    @Override // com.salesforce.android.cases.core.internal.operations.MultipartOperationObserver
    public final void onCancelled(Async async) {
        // Cancels the given async first, then sends it through onStarted, so a cancelled part goes
        // down the same path as a start notice.
        async.cancel();
        onStarted(async);
    }

    @Override // com.salesforce.android.cases.core.internal.operations.MultipartOperationObserver
    public final void execute() {
        // When not ready, execute returns quietly, so it can be called after each part finishes
        // without effect.
        if (isReady()) {
            buildFeedModel();
            buildFeedModel();
            throw null;
        }
    }

    @Override // com.salesforce.android.service.common.fetchsave.internal.operations.Operation
    public final BasicAsync getResultAsync() {
        return null;
    }

    @Override // com.salesforce.android.cases.core.internal.operations.MultipartOperationObserver
    public final void onError(Throwable th) {
        throw null;
    }

    @Override // com.salesforce.android.cases.core.internal.operations.MultipartOperationObserver
    public final void onStarted(Async async) {
        throw null;
    }

    @Override // com.salesforce.android.cases.core.internal.operations.MultipartOperationObserver
    public final void onCompleted(Async async) {
        throw null;
    }

    @Override // com.salesforce.android.service.common.fetchsave.internal.operations.Operation
    public final Operation start() {
        throw null;
    }
}
