/*
 * Supplies the default-values hooks for CaseFetchSaveOperation, which defines the overall flow.
 * fetchLocal asks LocalRepository for DefaultValues matching a DefaultValuesRequest, and
 * cacheResult stores fetched values under that same request, so the request acts as the lookup
 * key. getOfflineMessage returns a fixed text for this operation. Results come back as Async
 * objects, so callers read them through handlers.
 */
package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.DefaultValues;
import com.salesforce.android.cases.core.requests.DefaultValuesRequest;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * Public, but the constructor is protected, so code outside this package can only create it
 * through a subclass.
 */
public class GetDefaultValuesOp extends CaseFetchSaveOperation<DefaultValuesRequest, DefaultValues> {
    /**
     * Caches a result under its request. The request is a DefaultValuesRequest and the result
     * a DefaultValues.
     */
    @Override // com.salesforce.android.cases.core.internal.operations.CaseFetchSaveOperation
    public final Async cacheResult(LocalRepository localRepository, DefaultValuesRequest fetchSaveRequest, DefaultValues obj) {
        DefaultValuesRequest defaultValuesRequest = (DefaultValuesRequest) fetchSaveRequest;
        DefaultValues defaultValues = (DefaultValues) obj;
        return localRepository.saveDefaultValues(defaultValuesRequest, defaultValues);
    }

    @Override // com.salesforce.android.cases.core.internal.operations.CaseFetchSaveOperation
    public final Async fetchLocal(LocalRepository localRepository, DefaultValuesRequest fetchSaveRequest) {
        DefaultValuesRequest defaultValuesRequest = (DefaultValuesRequest) fetchSaveRequest;
        // Returns the Async from the repository directly, with no wrapping, so its result and
        // errors reach the base class unchanged.
        return localRepository.getDefaultValues(defaultValuesRequest);
    }

    @Override // com.salesforce.android.cases.core.internal.operations.CaseFetchSaveOperation
    public final Async fetchRemote(RemoteRepository remoteRepository, DefaultValuesRequest fetchSaveRequest) {
        DefaultValuesRequest defaultValuesRequest = (DefaultValuesRequest) fetchSaveRequest;
        remoteRepository.getClass();
        throw null;
    }

    @Override // com.salesforce.android.cases.core.internal.operations.CaseFetchSaveOperation
    public final String getOfflineMessage() {
        return "Cannot Get Default Values, Offline";
    }

    protected GetDefaultValuesOp() {
        // Passes null for the request and both repositories to the base constructor; the
        // repositories used come in as hook arguments instead.
        super(null, null, null);
    }
}
