/*
 * Maps a data category groups HTTP response to a DataCategoryGroupList by handing the response to
 * DataCategoryGroupListModel.fromResponse; this is the conversion step that follows a network
 * fetch of the groups.
 */
package com.salesforce.android.knowledge.core.internal.operations;

import com.salesforce.android.knowledge.core.internal.http.response.DataCategoryGroupsResponse;
import com.salesforce.android.knowledge.core.internal.model.DataCategoryGroupListModel;
import com.salesforce.android.knowledge.core.model.DataCategoryGroupList;
import com.salesforce.android.service.common.utilities.functional.Function;

class DataCategoryGroupListOp$1 implements Function<DataCategoryGroupsResponse, DataCategoryGroupList> {
    @Override
    public final DataCategoryGroupList apply(final DataCategoryGroupsResponse dataCategoryGroupsResponse) {
        return DataCategoryGroupListModel.fromResponse(dataCategoryGroupsResponse);
    }
}
