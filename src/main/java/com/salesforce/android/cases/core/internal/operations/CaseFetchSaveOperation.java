package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.service.common.fetchsave.exceptions.OfflineException;
import com.salesforce.android.service.common.fetchsave.internal.http.HttpService;
import com.salesforce.android.service.common.fetchsave.internal.operations.FetchSaveOp;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

/**
 * Base for the case operations. It holds one local and one remote repository. Subclasses must
 * supply fetchRemote and getOfflineMessage, and override cacheResult and fetchLocal only if they
 * store results locally.
 */
abstract class CaseFetchSaveOperation<S extends FetchSaveRequest, T> extends FetchSaveOp<S, T> {
    public final LocalRepository localRepository;
    public final RemoteRepository remoteRepository;

    public CaseFetchSaveOperation(FetchSaveRequest request, LocalRepository localRepository, RemoteRepository remoteRepository) {
        // The cast to S is unchecked and erased, so a request of the wrong type is not caught
        // here. It fails later, where S is used as its concrete type.
        super((S) request);
        this.localRepository = localRepository;
        this.remoteRepository = remoteRepository;
    }

    public abstract Async fetchRemote(RemoteRepository remoteRepository, S request);

    public abstract String getOfflineMessage();

    @Override
    public final HttpService WGXae8Igt0HZAcjuzBXoHexWVuyI() {
        // The remote repository is the HTTP service for every subclass.
        return remoteRepository;
    }

    @Override
    public final OfflineException JCbCLSQdSk() {
        // A new exception is built on each call, carrying the subclass's message.
        return new OfflineException(getOfflineMessage());
    }

    @Override
    public final Async Pyvklz323MMaRai6RM(S request) {
        return fetchRemote(remoteRepository, request);
    }

    /**
     * This default is kept by operations with no local storage, such as CreateCaseRecordOp.
     */
    public Async<T> cacheResult(LocalRepository localRepository, S request, T result) {
        return BasicAsync.n8KwtNl1Pz();
    }

    public Async<T> fetchLocal(LocalRepository localRepository, S request) {
        return BasicAsync.n8KwtNl1Pz();
    }

    @Override
    public final Async<T> oacV8zqleb9S8B1RKRhBz(S request, T t) {
        // Overrides of cacheResult may dereference localRepository without checking, because a
        // null repository is turned back here. The exception is returned through the Async, not
        // thrown.
        if (localRepository == null) {
            return BasicAsync.VtkM6zd8ouoKfimdZZeILZ0AgT(new IllegalStateException("Operations that support caching must provide a LocalRepository."));
        }

        return cacheResult(localRepository, request, t);
    }

    @Override
    public final Async<T> vSA5MNB3OoIpSISqvnIW7z1j9(S request) {
        // Same guard for reads. Subclasses built with super(null, null, null) always take this
        // path.
        if (localRepository == null) {
            return BasicAsync.VtkM6zd8ouoKfimdZZeILZ0AgT(new IllegalStateException("Operations that support caching must provide a LocalRepository."));
        }

        return fetchLocal(localRepository, request);
    }
}
