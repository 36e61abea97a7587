/*
 * Function from a DataCategoryGroupList to one DataCategoryGroup that reads the first group and
 * its name. DataCategoryGroupOp's database read loads the whole group list, and this function
 * picks a single group from it.
 */
package com.salesforce.android.knowledge.core.internal.operations;

import com.salesforce.android.knowledge.core.model.DataCategoryGroup;
import com.salesforce.android.knowledge.core.model.DataCategoryGroupList;
import com.salesforce.android.service.common.utilities.functional.Function;

import java.util.Iterator;

class DataCategoryGroupOp$1 implements Function<DataCategoryGroupList, DataCategoryGroup> {
    @Override
    public final DataCategoryGroup apply(final DataCategoryGroupList dataCategoryGroupList) {
        final Iterator<DataCategoryGroup> iterator = dataCategoryGroupList.getGroups().iterator();

        // An empty group list skips this branch entirely.
        if (iterator.hasNext()) {
            final DataCategoryGroup dataCategoryGroup = iterator.next();
            dataCategoryGroup.getName();
            throw new NullPointerException();
        }

        throw new NullPointerException();
    }
}
