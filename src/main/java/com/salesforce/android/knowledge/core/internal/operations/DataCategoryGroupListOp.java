/*
 * Fetch-save operation for the full list of data category groups. Its database hooks build jobs
 * from DataCategoryGroupOperation steps: writeToDatabase queues one WriteList for the whole group
 * list, and readFromDatabase queues one ReadList that takes no arguments. Each hook casts the
 * generic request to DataCategoryGroupListRequest. getErrorMessage gives the text for the base
 * class's offline exception.
 */
package com.salesforce.android.knowledge.core.internal.operations;

import com.salesforce.android.database.DatabaseReadJob;
import com.salesforce.android.database.DatabaseWriteJob;
import com.salesforce.android.knowledge.core.internal.db.DataCategoryGroupOperation;
import com.salesforce.android.knowledge.core.internal.db.KnowledgeDatabase;
import com.salesforce.android.knowledge.core.internal.http.HttpService;
import com.salesforce.android.knowledge.core.model.DataCategoryGroupList;
import com.salesforce.android.knowledge.core.requests.DataCategoryGroupListRequest;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * A {@link FetchSaveOp} to load an {@link DataCategoryGroupList} from the {@link KnowledgeDatabase} or the network.
 */
class DataCategoryGroupListOp extends KnowledgeFetchSaveOp<DataCategoryGroupListRequest, DataCategoryGroupList> {
    @Override
    public final String getErrorMessage() {
        return "Could not fetch DataCategoryGroups";
    }

    @Override
    public final Async fetchRemote(HttpService httpService, FetchSaveRequest request) {
        DataCategoryGroupListRequest listRequest = (DataCategoryGroupListRequest) request;
        throw new NullPointerException();
    }

    @Override
    public final Async writeToDatabase(KnowledgeDatabase db, FetchSaveRequest request, Object data) {
        DataCategoryGroupListRequest originalRequest = (DataCategoryGroupListRequest) request;
        // data must be a DataCategoryGroupList, otherwise this cast throws ClassCastException.
        DataCategoryGroupList response = (DataCategoryGroupList) data;

        DatabaseWriteJob.Builder job = new DatabaseWriteJob.Builder();
        // The whole list is written in one operation rather than one operation per group.
        job.addOperation(new DataCategoryGroupOperation.WriteList(response));
        job.setListener(null);
        throw new NullPointerException();
    }

    @Override
    public final Async readFromDatabase(KnowledgeDatabase db, FetchSaveRequest request) {
        DataCategoryGroupListRequest listRequest = (DataCategoryGroupListRequest) request;
        DatabaseReadJob.Builder job = new DatabaseReadJob.Builder();
        // ReadList takes no request data, so the read does not depend on any field of listRequest.
        job.addOperation(new DataCategoryGroupOperation.ReadList());
        job.setListener(null);
        throw new NullPointerException();
    }

}
