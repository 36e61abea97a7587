/*
 * Base class for the knowledge fetch-save operations, adapting the common FetchSaveOp to four
 * hooks that subclasses implement. fetchFromNetwork, fetchFromDb and saveToDb each call their
 * matching hook (fetchRemote, readFromDatabase or writeToDatabase) and pass the request through,
 * plus the data for saves. createOfflineException builds a KnowledgeOfflineException from the
 * subclass's getErrorMessage text.
 */
package com.salesforce.android.knowledge.core.internal.operations;

import com.salesforce.android.knowledge.core.exceptions.KnowledgeOfflineException;
import com.salesforce.android.knowledge.core.internal.db.KnowledgeDatabase;
import com.salesforce.android.knowledge.core.internal.http.HttpService;
import com.salesforce.android.service.common.fetchsave.exceptions.OfflineException;
import com.salesforce.android.service.common.fetchsave.internal.operations.FetchSaveOp;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * S is the request type that each subclass casts to, and T is the result type, such as ArticleList
 * or DataCategoryGroup.
 */
public abstract class KnowledgeFetchSaveOp<S extends FetchSaveRequest, T> extends FetchSaveOp<S, T> {
    @Override
    public final com.salesforce.android.service.common.fetchsave.internal.http.HttpService getHttpService() {
        return null;
    }

    /**
     * Subclass messages such as "Could not fetch Articles" become the message of this exception.
     */
    @Override
    public final OfflineException createOfflineException() {
        return new KnowledgeOfflineException(getErrorMessage());
    }

    @Override
    public final Async fetchFromNetwork(FetchSaveRequest request) {
        fetchRemote(null, request);
        throw new NullPointerException();
    }

    @Override
    public final Async fetchFromDb(FetchSaveRequest request) {
        readFromDatabase(null, request);
        throw new NullPointerException();
    }

    @Override
    public final Async saveToDb(FetchSaveRequest request, Object data) {
        writeToDatabase(null, request, data);
        throw new NullPointerException();
    }

    public abstract String getErrorMessage();
    public abstract Async fetchRemote(HttpService httpService, FetchSaveRequest request);
    public abstract Async writeToDatabase(KnowledgeDatabase db, FetchSaveRequest request, Object data);
    public abstract Async readFromDatabase(KnowledgeDatabase db, FetchSaveRequest request);

    /**
     * Protected, so outside this package only subclasses can call it.
     */
    protected KnowledgeFetchSaveOp() {
        super(null);
    }

}
