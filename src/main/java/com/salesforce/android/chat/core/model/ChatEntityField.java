/*
 * Describes one field of a chat entity: its name, the user data it carries and its required,
 * read-only and hidden flags, built through the nested Builder.
 */
package com.salesforce.android.chat.core.model;

import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.io.Serializable;
import java.util.regex.Pattern;

public class ChatEntityField implements Serializable {

    public final String fieldName;

    public final ChatUserData userData;

    public final boolean required;

    public final boolean readOnly;

    public final boolean hidden;

    public ChatEntityField(final ChatEntityField.Builder builder) {
        this.fieldName = builder.fieldName;
        this.userData = builder.userData;
        this.required = builder.required;
        this.readOnly = builder.readOnly;
        this.hidden = builder.hidden;
    }

    public static class Builder {

        public String fieldName;

        public ChatUserData userData;

        public boolean required;

        public boolean readOnly;

        public boolean hidden;

        /**
         * Overwrites the builder's fieldName and userData with the arguments but keeps the flags
         * set on it, so a builder with required set to true yields a required field each time it
         * is reused.
         */
        public final ChatEntityField build(final String fieldName, final ChatUserData userData) {
            // Loads the argument validation helper; the pattern itself is not used.
            Pattern pattern = Arguments.WHITESPACE_PATTERN;
            this.fieldName = fieldName;
            this.userData = userData;
            return new ChatEntityField(this);
        }

    }

}
