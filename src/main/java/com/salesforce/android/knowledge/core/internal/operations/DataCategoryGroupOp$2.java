/*
 * Function from a groups HTTP response to one DataCategoryGroup. It first builds a
 * DataCategoryGroupListModel through fromResponse, then takes the first entry of its groups and
 * reads that group's name.
 */
package com.salesforce.android.knowledge.core.internal.operations;

import com.salesforce.android.knowledge.core.internal.http.response.DataCategoryGroupsResponse;
import com.salesforce.android.knowledge.core.internal.model.DataCategoryGroupListModel;
import com.salesforce.android.knowledge.core.model.DataCategoryGroup;
import com.salesforce.android.service.common.utilities.functional.Function;

import java.util.Iterator;

class DataCategoryGroupOp$2 implements Function<DataCategoryGroupsResponse, DataCategoryGroup> {
    @Override
    public final DataCategoryGroup apply(final DataCategoryGroupsResponse dataCategoryGroupsResponse) {
        // This is the same fromResponse conversion that DataCategoryGroupListOp$1 uses, so the
        // single-group path and the list path see groups in the same form.
        final Iterator<DataCategoryGroup> iterator = DataCategoryGroupListModel.fromResponse(dataCategoryGroupsResponse).groups.iterator();

        // A response with no groups never enters this branch.
        if (iterator.hasNext()) {
            final DataCategoryGroup dataCategoryGroup = iterator.next();
            dataCategoryGroup.getName();
            throw new NullPointerException();
        }

        throw new NullPointerException();
    }
}
