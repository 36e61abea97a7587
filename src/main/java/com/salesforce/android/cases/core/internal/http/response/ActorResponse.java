/*
 * Gson mapping of an actor JSON object, filled by the serialized names and read only through
 * getters. The two boolean fields default to false and the other fields stay null when their keys
 * are absent. Two getters fall back to name when their own field is null.
 */
package com.salesforce.android.cases.core.internal.http.response;

import com.google.gson.annotations.SerializedName;

public class ActorResponse {

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("type")
    private String type;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("id")
    private String id;

    @SerializedName("isActive")
    private boolean isActive;

    @SerializedName("name")
    private String name;

    @SerializedName("isInThisCommunity")
    private boolean isInThisCommunity;

    @SerializedName("companyName")
    private String companyName;

    /**
     * Nested JSON object mapped to a PhotoResponse, and null when the key is missing.
     */
    @SerializedName("photo")
    private PhotoResponse photo;

    @SerializedName("title")
    private String title;

    @SerializedName("displayName")
    private String displayName;

    public final String JCbCLSQdSk() {
        return lastName;
    }

    public final String MzXKJy4gPZ42qw5NgYByKRCrUyhc() {
        return type;
    }

    public final String Pyvklz323MMaRai6RM() {
        return firstName;
    }

    public final boolean Q5I5GoEkeNNpngQUF0Cw() {
        return isActive;
    }

    public final boolean jwyuA8UlANg16gFDRn9() {
        return isInThisCommunity;
    }

    public final String nl7G85qKlO2YrixBDqDLot70J() {
        return companyName;
    }

    public final PhotoResponse oacV8zqleb9S8B1RKRhBz() {
        return photo;
    }

    public final String rcFkpPy2lf() {
        return title;
    }

    /**
     * Returns id when it is set, otherwise name; for example, id null and name "Acme" gives
     * "Acme", and when both are null the result is null.
     */
    public final String WGXae8Igt0HZAcjuzBXoHexWVuyI() {
        return id == null ? name : id;
    }

    /**
     * Same fallback as the id getter: displayName when present, otherwise name, which may itself
     * be null.
     */
    public final String vSA5MNB3OoIpSISqvnIW7z1j9() {
        return displayName == null ? name : displayName;
    }
}
