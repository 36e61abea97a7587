/*
 * Describes posting a comment on a case within a community; unlike the fetch requests, its builder
 * extends NoCacheRequestBuilder and takes its values as constructor arguments instead of public
 * mutable fields.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

public class CommentPostRequest extends FetchSaveRequest {

    public final String body;
    public final String caseId;
    public final String communityId;

    public CommentPostRequest(CommentPostRequestBuilder requestBuilder) {
        super(requestBuilder);

        caseId = requestBuilder.caseId;
        body = requestBuilder.communityId;
        communityId = requestBuilder.body;
    }

    public static class CommentPostRequestBuilder extends NoCacheRequestBuilder<CommentPostRequestBuilder>
    {
        public final String body;
        public final String caseId;
        public final String communityId;

        /**
         * All three values are fixed once the builder is created, and nulls are stored as given
         * without checks.
         */
        public CommentPostRequestBuilder(String body,
                                         String caseId, String communityId)
        {
            this.body = body;
            this.caseId = caseId;
            this.communityId = communityId;
        }
    }
}
