/*
 * Supplies the list-view-id hooks for CaseFetchSaveOperation, which defines the overall flow. The
 * result is a plain String id. fetchLocal reads a stored id for a ListViewRequest from
 * LocalRepository, and cacheResult saves one under that request. getOfflineMessage returns a fixed
 * text for this operation, and each hook returns an Async.
 */
package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.requests.ListViewRequest;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;
import com.salesforce.android.service.common.utilities.control.Async;

public class GetListViewIdOp extends CaseFetchSaveOperation<ListViewRequest, String> {
    @Override // com.salesforce.android.cases.core.internal.operations.CaseFetchSaveOperation
    public final Async cacheResult(LocalRepository localRepository, ListViewRequest fetchSaveRequest, String obj) {
        ListViewRequest listViewRequest = (ListViewRequest) fetchSaveRequest;
        // Stores the id under the request, so a later getListViewId with the same request can find
        // it.
        return localRepository.saveListViewId(listViewRequest, (String) obj);
    }

    @Override // com.salesforce.android.cases.core.internal.operations.CaseFetchSaveOperation
    public final Async fetchLocal(LocalRepository localRepository, ListViewRequest fetchSaveRequest) {
        ListViewRequest listViewRequest = (ListViewRequest) fetchSaveRequest;
        return localRepository.getListViewId(listViewRequest);
    }

    @Override // com.salesforce.android.cases.core.internal.operations.CaseFetchSaveOperation
    public final Async fetchRemote(RemoteRepository remoteRepository, ListViewRequest fetchSaveRequest) {
        ListViewRequest listViewRequest = (ListViewRequest) fetchSaveRequest;
        remoteRepository.getClass();
        throw null;
    }

    @Override // com.salesforce.android.cases.core.internal.operations.CaseFetchSaveOperation
    public final String getOfflineMessage() {
        return "Cannot Get List View Id, Offline";
    }

    protected GetListViewIdOp() {
        // Passes null for the request and both repositories; the hooks receive repositories as
        // arguments.
        super(null, null, null);
    }
}
