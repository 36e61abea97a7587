/*
 * Operation whose result type is DataCategoryList, plugged into the common fetch-save Operation
 * interface through its start and getResultAsync methods.
 */
package com.salesforce.android.knowledge.core.internal.operations;

import com.salesforce.android.knowledge.core.model.DataCategoryList;
import com.salesforce.android.service.common.fetchsave.internal.operations.Operation;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

class DataCategoriesOp implements Operation<DataCategoryList> {
    @Override
    public final Operation start() {
        throw new NullPointerException();
    }

    @Override
    public final BasicAsync getResultAsync() {
        return null;
    }
}
