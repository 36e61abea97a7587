/*
 * Function that walks a List<ListView> in order and returns the id of the first entry passing its
 * object-type test, or an empty string if none does.
 */
package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.model.ListView;
import com.salesforce.android.cases.core.requests.ListViewRequest;
import com.salesforce.android.service.common.utilities.functional.Function;

import java.util.Iterator;
import java.util.List;

class GetListViewIdOp$1 implements Function<List<ListView>, String> {
    public final ListViewRequest request;

    @Override // com.salesforce.android.service.common.utilities.functional.Function
    public final Object apply(Object obj) {
        String str;
        Iterator it = ((List) obj).iterator();
        while (true) {
            if (!it.hasNext()) {
                // An empty list, or a list with no passing entry, yields "" rather than null.
                str = "";
                break;
            }
            ListView listView = (ListView) it.next();
            if (listView.getObjectType().equals(null)) {
                str = listView.getId();
                // The first passing entry wins; any later ones are never checked.
                break;
            }
        }
        return str;
    }

    public GetListViewIdOp$1(ListViewRequest listViewRequest) {
        this.request = listViewRequest;
    }
}
