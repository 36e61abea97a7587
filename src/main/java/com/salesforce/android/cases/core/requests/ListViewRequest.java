/*
 * Declares a fetch-save request for a list view whose builder changes only the two inherited flag
 * methods.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

public class ListViewRequest extends FetchSaveRequest {

    protected ListViewRequest() {
        super(null);
    }

    /**
     * Both overrides return true, the opposite of NoCacheRequestBuilder, and are final, so
     * subclasses of this builder cannot change them.
     */
    public static class ListViewRequestBuilder extends FetchSaveRequestBuilder<ListViewRequestBuilder> {
        @Override
        public final boolean nl7G85qKlO2YrixBDqDLot70J() {
            return true;
        }

        @Override
        public final boolean vSA5MNB3OoIpSISqvnIW7z1j9() {
            return true;
        }
    }
}
