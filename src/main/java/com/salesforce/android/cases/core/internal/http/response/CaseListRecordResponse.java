/*
 * Gson mapping of a record-list reply. totalSize and done are parsed but have no getter, so only
 * the records list is exposed.
 */
package com.salesforce.android.cases.core.internal.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class CaseListRecordResponse {

    @SerializedName("totalSize")
    private int totalSize;
    @SerializedName("done")
    private boolean done;
    @SerializedName("records")
    private List<CaseListRecord> records;

    public final List nl7G85qKlO2YrixBDqDLot70J() {
        // A missing records key yields an empty list, never null, and the read-only view rejects
        // changes to the parsed list.
        List<CaseListRecord> listToReturn =  records == null ? Collections.emptyList() : Collections.unmodifiableList(records);
        return listToReturn;
    }
}
