/*
 * Supplies helper functions that the client chains over case list data. One counts the records
 * flagged as selected in a list of case records. The other two take a list view name or a list
 * view describe and return an asynchronous integer result.
 */
package com.salesforce.android.cases.ui.internal.client;

import com.salesforce.android.cases.core.model.CaseListRecord;
import com.salesforce.android.cases.core.model.ListViewDescribe;
import com.salesforce.android.cases.ui.CaseUIClient;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.functional.Function;

import java.util.List;

/**
 * Default implementation of the client interface.
 */
public class CaseUIClientImpl implements CaseUIClient {

    public final void updateEventFilters() {
        throw null;
    }

    /**
     * Helper class to actually retrieve the unread count.
     */
    public class GetUnreadCountFunction implements Function<List<CaseListRecord>, Integer> {
        @Override
        public final Integer apply(List<CaseListRecord> input) {
            // Counts the records whose isSelected flag is set. An empty list gives 0, and a null
            // list throws NullPointerException when the loop starts. Example: three records with
            // two selected return 2.
            int counter = 0;
            for (CaseListRecord record : input) {
                if (record.isSelected()) {
                    counter++;
                }
            }
            return counter;
        }
    }

    public class GetListViewDescribeFunction implements Function<String, Async<? extends Integer>> {

        @Override
        public final Async<? extends Integer> apply(String input) {
            throw null;
        }
    }

    public class GetCaseListFunction implements Function<ListViewDescribe, Async<? extends Integer>> {

        @Override
        public final Async<? extends Integer> apply(ListViewDescribe input) {
            throw null;
        }
    }
}
