/*
 * Deprecated ChatEntityField subclass that declares only a protected constructor and an empty
 * nested builder.
 */
package com.salesforce.android.chat.core.model;

/** @deprecated */
@Deprecated
public class PreChatEntityField extends ChatEntityField {

    protected PreChatEntityField() {
        super(null);
    }

    /** @deprecated */
    @Deprecated
    public static class Builder {

    }

}
