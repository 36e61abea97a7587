/*
 * Operation that posts a case comment through the remote side of CaseFetchSaveOperation. It
 * overrides only fetchRemote and getOfflineMessage and defines no local fetch or cache hooks,
 * which is why OperationFactory builds it without a LocalRepository.
 */
package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.CommentPost;
import com.salesforce.android.cases.core.requests.CommentPostRequest;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;
import com.salesforce.android.service.common.utilities.control.Async;

public class PostCommentOp extends CaseFetchSaveOperation<CommentPostRequest, CommentPost> {
    @Override // com.salesforce.android.cases.core.internal.operations.CaseFetchSaveOperation
    public final Async fetchRemote(RemoteRepository remoteRepository, CommentPostRequest fetchSaveRequest) {
        CommentPostRequest commentPostRequest = (CommentPostRequest) fetchSaveRequest;
        remoteRepository.getClass();
        throw null;
    }

    @Override // com.salesforce.android.cases.core.internal.operations.CaseFetchSaveOperation
    public final String getOfflineMessage() {
        // Fixed text naming this operation for the offline case.
        return "Cannot Post Case Comment, Offline";
    }

    /**
     * The constructor accepts any FetchSaveRequest, but the class is typed on CommentPostRequest,
     * so the factory passes a CommentPostRequest.
     */
    public PostCommentOp(FetchSaveRequest fetchSaveRequest, LocalRepository localRepository, RemoteRepository remoteRepository) {
        super(fetchSaveRequest, localRepository, remoteRepository);
    }
}
