/*
 * Fetch-save operation for one article's details. It plugs into KnowledgeFetchSaveOp through three
 * hooks: fetchRemote for the HTTP service, readFromDatabase for the local database, and
 * writeToDatabase to store data. Each hook receives the generic FetchSaveRequest and casts it to
 * ArticleDetailRequest, so any other request type throws ClassCastException. getErrorMessage
 * supplies the text that the base class puts into its offline exception.
 */
package com.salesforce.android.knowledge.core.internal.operations;

import com.salesforce.android.database.DatabaseWriteJob;
import com.salesforce.android.knowledge.core.internal.db.ArticleOperation;
import com.salesforce.android.knowledge.core.internal.db.KnowledgeDatabase;
import com.salesforce.android.knowledge.core.internal.http.HttpService;
import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.knowledge.core.requests.ArticleDetailRequest;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * A {@link FetchSaveOp} to load an {@link ArticleDetails} from the {@link KnowledgeDatabase}
 * or the {@link com.salesforce.android.knowledge.core.internal.http.HttpService}.
 */
class ArticleDetailsOp extends KnowledgeFetchSaveOp<ArticleDetailRequest, ArticleDetails> {
    @Override
    public final String getErrorMessage() {
        return "Could not fetch Article Details";
    }

    @Override
    public final Async fetchRemote(HttpService httpService, FetchSaveRequest request) {
        ArticleDetailRequest detailsRequest = (ArticleDetailRequest) request;

        throw new NullPointerException();
    }

    @Override
    public final Async writeToDatabase(KnowledgeDatabase db, FetchSaveRequest request, Object data) {
        ArticleDetailRequest detailsRequest = (ArticleDetailRequest) request;
        // data must be an ArticleDetails, otherwise this cast throws ClassCastException.
        ArticleDetails detail = (ArticleDetails) data;

        DatabaseWriteJob.Builder job = new DatabaseWriteJob.Builder();
        // The write job holds a single operation, which stores this one detail object.
        job.addOperation(new ArticleOperation.WriteDetails(detail));
        job.setListener(null);
        throw new NullPointerException();
    }

    @Override
    public final Async readFromDatabase(KnowledgeDatabase db, FetchSaveRequest request) {
        final ArticleDetailRequest detailRequest = (ArticleDetailRequest) request;

        // The lookup goes through a static KnowledgeDatabase method rather than through the db
        // parameter.
        KnowledgeDatabase.getArticleDetail(detailRequest);
        throw new NullPointerException();
    }

}
