/*
 * Supplies the list-view-describe hooks for CaseFetchSaveOperation, which defines the overall
 * flow. fetchLocal reads a cached ListViewDescribe for a ListViewDescribeRequest from
 * LocalRepository, and cacheResult stores one under the same request, so the request serves as the
 * cache key for both calls. getOfflineMessage returns a fixed text for this operation. Every hook
 * hands back an Async.
 */
package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.ListViewDescribe;
import com.salesforce.android.cases.core.requests.ListViewDescribeRequest;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;
import com.salesforce.android.service.common.utilities.control.Async;

public class GetListViewDescribeOp extends CaseFetchSaveOperation<ListViewDescribeRequest, ListViewDescribe> {
    @Override // com.salesforce.android.cases.core.internal.operations.CaseFetchSaveOperation
    public final Async cacheResult(LocalRepository localRepository, ListViewDescribeRequest fetchSaveRequest, ListViewDescribe obj) {
        ListViewDescribeRequest listViewDescribeRequest = (ListViewDescribeRequest) fetchSaveRequest;
        ListViewDescribe listViewDescribe = (ListViewDescribe) obj;
        // Saving under the same request that fetchLocal reads with is what lets a later local read
        // find this value.
        return localRepository.saveListViewDescribe(listViewDescribeRequest, listViewDescribe);
    }

    @Override // com.salesforce.android.cases.core.internal.operations.CaseFetchSaveOperation
    public final Async fetchLocal(LocalRepository localRepository, ListViewDescribeRequest fetchSaveRequest) {
        ListViewDescribeRequest listViewDescribeRequest = (ListViewDescribeRequest) fetchSaveRequest;
        return localRepository.getListViewDescribe(listViewDescribeRequest);
    }

    @Override // com.salesforce.android.cases.core.internal.operations.CaseFetchSaveOperation
    public final Async fetchRemote(RemoteRepository remoteRepository, ListViewDescribeRequest fetchSaveRequest) {
        ListViewDescribeRequest listViewDescribeRequest = (ListViewDescribeRequest) fetchSaveRequest;
        remoteRepository.getClass();
        throw null;
    }

    @Override // com.salesforce.android.cases.core.internal.operations.CaseFetchSaveOperation
    public final String getOfflineMessage() {
        return "Cannot Get List View Description, Offline";
    }

    protected GetListViewDescribeOp() {
        // Passes null for the request and both repositories; only subclasses or same-package code
        // may call this protected constructor.
        super(null, null, null);
    }
}
