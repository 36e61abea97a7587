/*
 * Fetch-save operation for a single data category group that reuses the list-level
 * DataCategoryGroupOperation steps. writeToDatabase wraps the one group in a one-element
 * DataCategoryGroupListModel and queues WriteList. readFromDatabase queues ReadList for the stored
 * groups. Each hook casts the generic request to DataCategoryGroupRequest.
 */
package com.salesforce.android.knowledge.core.internal.operations;

import com.salesforce.android.database.DatabaseReadJob;
import com.salesforce.android.database.DatabaseWriteJob;
import com.salesforce.android.knowledge.core.internal.db.DataCategoryGroupOperation;
import com.salesforce.android.knowledge.core.internal.db.KnowledgeDatabase;
import com.salesforce.android.knowledge.core.internal.http.HttpService;
import com.salesforce.android.knowledge.core.internal.model.DataCategoryGroupListModel;
import com.salesforce.android.knowledge.core.model.DataCategoryGroup;
import com.salesforce.android.knowledge.core.requests.DataCategoryGroupRequest;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.Arrays;

/**
 * A {@link FetchSaveOp} to load an {@link DataCategoryGroup} from the {@link KnowledgeDatabase}
 * or the network.
 */
public class DataCategoryGroupOp extends KnowledgeFetchSaveOp<DataCategoryGroupRequest, DataCategoryGroup> {

    @Override
    public final String getErrorMessage() {
        return "Could not fetch DataCategoryGroup";
    }

    @Override
    public final Async fetchRemote(HttpService httpService, FetchSaveRequest request) {
        DataCategoryGroupRequest dcRequest = (DataCategoryGroupRequest) request;
        throw new NullPointerException();
    }

    @Override
    public final Async writeToDatabase(KnowledgeDatabase db, FetchSaveRequest request, Object data) {
        DataCategoryGroupRequest dcRequest = (DataCategoryGroupRequest) request;
        DataCategoryGroup categoryGroup = (DataCategoryGroup) data;

        DatabaseWriteJob.Builder job = new DatabaseWriteJob.Builder();

        // Arrays.asList gives a fixed-size, one-element list, so the same WriteList that stores
        // whole group lists stores this single group.
        job.addOperation(new DataCategoryGroupOperation.WriteList(
                new DataCategoryGroupListModel(Arrays.asList(categoryGroup))));

        job.setListener(null);
        throw new NullPointerException();
    }

    @Override
    public final Async readFromDatabase(KnowledgeDatabase db, FetchSaveRequest request) {
        DataCategoryGroupRequest dcRequest = (DataCategoryGroupRequest) request;

        DatabaseReadJob.Builder job = new DatabaseReadJob.Builder();

        // ReadList takes no arguments and dcRequest is not passed in, so this job reads the stored
        // group list rather than only the requested group.
        job.addOperation(new DataCategoryGroupOperation.ReadList());

        job.setListener(null);
        throw new NullPointerException();
    }

    /**
     * An unchecked exception with no message or fields of its own; as a RuntimeException it needs
     * no throws clause.
     */
    public static class DataCategoryGroupNotFoundException extends RuntimeException {}
}
