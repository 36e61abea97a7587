/*
 * Static factory that builds each case operation from its request and the repositories it needs.
 * Construction does no work by itself; for SaveOp subclasses the work begins when start() is
 * called.
 */
package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.requests.CaseFeedRequest;
import com.salesforce.android.cases.core.requests.CommentPostRequest;
import com.salesforce.android.cases.core.requests.SetCaseHiddenRequest;
import com.salesforce.android.cases.core.requests.SetCaseLastReadDateRequest;

public class OperationFactory {
    public static SetCaseHiddenOp createSetCaseHiddenOp(SetCaseHiddenRequest setCaseHiddenRequest, LocalRepository localRepository, RemoteRepository remoteRepository) {
        // Returns an unstarted SetCaseHiddenOp; the caller must call start() to dispatch it and
        // then read getResultAsync.
        return new SetCaseHiddenOp(setCaseHiddenRequest, localRepository, remoteRepository);
    }

    public static SetCaseLastReadDateOp createSetCaseLastReadDateOp(SetCaseLastReadDateRequest setCaseLastReadDateRequest, LocalRepository localRepository, RemoteRepository remoteRepository) {
        return new SetCaseLastReadDateOp(setCaseLastReadDateRequest, localRepository, remoteRepository);
    }

    public static GetCaseFeedOp createCaseFeedOp(CaseFeedRequest caseFeedRequest, LocalRepository localRepository, RemoteRepository remoteRepository) {
        return new GetCaseFeedOp(caseFeedRequest, localRepository, remoteRepository);
    }

    public static PostCommentOp createPostCommentOp(CommentPostRequest commentPostRequest, RemoteRepository remoteRepository) {
        // The local repository is passed as null because PostCommentOp overrides only fetchRemote
        // and getOfflineMessage, so posting a comment goes through the remote repository alone.
        return new PostCommentOp(commentPostRequest, null, remoteRepository);
    }
}
