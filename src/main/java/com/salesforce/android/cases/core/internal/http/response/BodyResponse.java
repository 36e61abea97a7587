/*
 * Gson mapping of a text body with a rich-text flag; isRichText reads false when its key is
 * missing.
 */
package com.salesforce.android.cases.core.internal.http.response;

import com.google.gson.annotations.SerializedName;

public class BodyResponse {

    @SerializedName("text")
    private String text;

    @SerializedName("isRichText")
    private boolean isRichText;

    public final String nl7G85qKlO2YrixBDqDLot70J() { return text; }

    public final boolean vSA5MNB3OoIpSISqvnIW7z1j9() { return isRichText; }
}
