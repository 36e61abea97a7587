/*
 * Deprecated ChatEntity subclass whose only members are a protected constructor and an empty
 * builder.
 */
package com.salesforce.android.chat.core.model;

/** @deprecated */
@Deprecated
public class PreChatEntity extends ChatEntity {

    protected PreChatEntity() {
        super(null);
    }

    /** @deprecated */
    @Deprecated
    public static class Builder {

    }

}
