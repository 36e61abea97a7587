/*
 * Gson mapping of a create-record reply. Only id and the errors list are readable, while success
 * and created are parsed but have no getter.
 */
package com.salesforce.android.cases.core.internal.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class CreateCaseRecordResponse {

    @SerializedName("id")
    private String id;
    @SerializedName("success")
    private boolean success;
    @SerializedName("created")
    private boolean created;
    @SerializedName("errors")
    private List<String> errors;

    public final List nl7G85qKlO2YrixBDqDLot70J() {
        // Absent errors give an empty list rather than null; otherwise callers get a read-only
        // view over the parsed list.
        List<String> listToReturn =  errors == null ? Collections.emptyList() : Collections.unmodifiableList(errors);
        return listToReturn;
    }

    /**
     * Null when the reply carried no id key.
     */
    public final String vSA5MNB3OoIpSISqvnIW7z1j9() {
        return id;
    }
}
