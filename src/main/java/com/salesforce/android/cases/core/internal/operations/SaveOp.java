/*
 * Base for write operations that can save locally, remotely or both, chosen by the request's
 * cacheable and refreshable flags. start() calls dispatch, which runs saveLocally when the request
 * is cacheable and attaches LocalRepositoryHandler. When the local step completes, that handler
 * either starts the remote stage or completes the result. All stages report into one shared
 * asyncResult, which callers read through getResultAsync.
 */
package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.requests.SaveRequest;
import com.salesforce.android.service.common.fetchsave.internal.operations.Operation;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

abstract class SaveOp<S extends SaveRequest, T> implements Operation<T> {
    /**
     * Created once per instance; errors, results and completion from both stages all go into it.
     */
    public final BasicAsync asyncResult;
    public final LocalRepository localRepository;
    public final SaveRequest request;

    /**
     * The default does no writing and returns a fresh BasicAsync; subclasses override it to do the
     * real local save.
     */
    public Async saveLocally(LocalRepository localRepository, SaveRequest saveRequest) {
        return BasicAsync.create();
    }

    @Override // com.salesforce.android.service.common.fetchsave.internal.operations.Operation
    public BasicAsync getResultAsync() {
        return this.asyncResult;
    }

    @Override // com.salesforce.android.service.common.fetchsave.internal.operations.Operation
    public final Operation start() {
        // Dispatches right away and returns this, so a caller can chain start().getResultAsync().
        dispatch();
        return this;
    }

    public SaveOp(SaveRequest saveRequest, LocalRepository localRepository, RemoteRepository remoteRepository) {
        BasicAsync basicAsync = new BasicAsync<>();
        this.asyncResult = basicAsync;
        this.request = saveRequest;
        this.localRepository = localRepository;
    }

    public SaveOp dispatch() {
        SaveRequest s = this.request;
        // With cacheable=true, refreshable=true: local save first, then the remote stage. With
        // cacheable=false, refreshable=true: remote stage only. With both false, neither branch
        // runs, and asyncResult is never completed.
        if (s.cacheable) {
            saveLocally(this.localRepository, s).addHandler(new LocalRepositoryHandler());
        } else if (s.refreshable) {
            BasicAsync.create().addHandler(new RemoteRepositoryHandler());
        }
        return this;
    }

    /**
     * An inner class, not static, so it writes into the enclosing operation's asyncResult.
     */
    public class LocalRepositoryHandler implements Async.Handler<T> {
        @Override // com.salesforce.android.service.common.utilities.control.Async.Handler
        public final void handleError(Throwable th) {
            SaveOp.this.asyncResult.setError(th);
        }

        @Override // com.salesforce.android.service.common.utilities.control.Async.Handler
        public final void handleComplete(Async async) {
            SaveOp saveOp = SaveOp.this;
            // Completes asyncResult here only when there is no remote stage, so completion comes
            // from exactly one handler.
            if (saveOp.request.refreshable) {
                BasicAsync.create().addHandler(saveOp.new RemoteRepositoryHandler());
            } else {
                saveOp.asyncResult.complete();
            }
        }

        @Override // com.salesforce.android.service.common.utilities.control.Async.Handler
        public final void handleResult(Async async, Object o) {
            // The local result is forwarded at once, so a refreshable save can deliver a result
            // from each stage.
            SaveOp.this.asyncResult.setResult(o);
        }
    }

    /**
     * The final stage: its completion is what completes asyncResult whenever the request is
     * refreshable.
     */
    public class RemoteRepositoryHandler implements Async.Handler<T> {
        @Override // com.salesforce.android.service.common.utilities.control.Async.Handler
        public final void handleError(Throwable th) {
            SaveOp.this.asyncResult.setError(th);
        }

        @Override // com.salesforce.android.service.common.utilities.control.Async.Handler
        public final void handleComplete(Async async) {
            SaveOp.this.asyncResult.complete();
        }

        @Override // com.salesforce.android.service.common.utilities.control.Async.Handler
        public final void handleResult(Async async, Object o) {
            SaveOp.this.asyncResult.setResult(o);
        }
    }
}
