/*
 * Fetch-save operation for a list of articles. fetchRemote serves the network, and
 * readFromDatabase and writeToDatabase serve the local store. Each hook casts the generic request
 * to ArticleListRequest. The database hooks build jobs from ArticleOperation steps: the read job
 * holds one ReadList for the request, and the write job stores the list and, when the request
 * names a group, also a group-to-results mapping.
 */
package com.salesforce.android.knowledge.core.internal.operations;

import com.salesforce.android.database.DatabaseReadJob;
import com.salesforce.android.database.DatabaseWriteJob;
import com.salesforce.android.knowledge.core.internal.db.ArticleMappingOperation;
import com.salesforce.android.knowledge.core.internal.db.ArticleOperation;
import com.salesforce.android.knowledge.core.internal.db.KnowledgeDatabase;
import com.salesforce.android.knowledge.core.internal.http.HttpService;
import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.core.requests.ArticleListRequest;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * A {@link FetchSaveOp} to load an {@link ArticleList} from the {@link KnowledgeDatabase} or the
 * network.
 */
class ArticlesOp extends KnowledgeFetchSaveOp<ArticleListRequest, ArticleList> {
    @Override
    public final String getErrorMessage() {
        return "Could not fetch Articles";
    }

    @Override
    public final Async fetchRemote(HttpService httpService, FetchSaveRequest request) {
        ArticleListRequest listRequest = (ArticleListRequest) request;
        throw new NullPointerException();
    }

    @Override
    public final Async writeToDatabase(KnowledgeDatabase db, FetchSaveRequest request, Object data) {

        ArticleListRequest listRequest = (ArticleListRequest) request;
        ArticleList result = (ArticleList) data;

        DatabaseWriteJob.Builder job = new DatabaseWriteJob.Builder();

        // Save the results
        job.addOperation(new ArticleOperation.WriteList(listRequest, result));

        // With a null groupName only the article list is written, and no ArticleMappingOperation
        // is queued.
        if (listRequest.groupName != null) {
            job.addOperation(new ArticleMappingOperation.WriteList(listRequest.groupName, result));
        }
        job.setListener(null);

        throw new NullPointerException();
    }

    @Override
    public final Async readFromDatabase(KnowledgeDatabase db, FetchSaveRequest request) {
        ArticleListRequest listRequest = (ArticleListRequest) request;
        DatabaseReadJob.Builder job = new DatabaseReadJob.Builder();
        // The read job holds one operation, built from the same ArticleListRequest type that
        // writeToDatabase uses when storing.
        job.addOperation(new ArticleOperation.ReadList(listRequest));

        job.setListener(null);

        throw new NullPointerException();
    }

}
