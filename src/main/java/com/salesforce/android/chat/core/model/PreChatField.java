/*
 * Deprecated ChatUserData subclass that adds an index, a source-only Type annotation and a
 * serializable pick-list option. Gson fills the option's mId field from the JSON key label and
 * mLabel from value.
 */
package com.salesforce.android.chat.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** @deprecated */
@Deprecated
public class PreChatField extends ChatUserData {

    public int index;

    protected PreChatField() {
        super(null, null, null);
    }

    /** @deprecated */
    @Deprecated
    public static class Builder {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }

    public static class PickListOption implements Serializable {

        @SerializedName("label")
        private String mId;

        @SerializedName("value")
        private String mLabel;

    }

}
