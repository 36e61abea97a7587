package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.model.Community;
import com.salesforce.android.cases.core.requests.CommunityIdRequest;
import com.salesforce.android.service.common.utilities.functional.Function;

import java.util.List;

/**
 * Maps a community list to the id of the first community that passes the check, in list order.
 */
class GetCommunityIdOp$1 implements Function<List<Community>, String> {
    public final CommunityIdRequest request;

    public GetCommunityIdOp$1(CommunityIdRequest request) {
        this.request = request;
    }

    @Override
    public final String apply(List<Community> value) {
        // A null list throws NullPointerException. So does a community whose getUrlPath() returns
        // null.
        for (Community community : value) {
            if (community.getUrlPath().equals(null)) {
                return community.getId();
            }
        }
        // Returned when no community matches, including for an empty list.
        return "";
    }
}
