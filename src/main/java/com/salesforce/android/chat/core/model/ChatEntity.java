/*
 * Holds one chat entity: its id, name, label, description, required flag, link to another entity
 * and its fields. The constructor copies each builder field, but fields refers to the builder's
 * own list rather than a copy, so fields added to the builder later also appear in the entity.
 */
package com.salesforce.android.chat.core.model;

import java.io.Serializable;
import java.util.LinkedList;

public class ChatEntity implements Serializable {

    public final String entityId;

    public final LinkedList<ChatEntityField> fields;

    public final String label;

    public final boolean required;

    public final String entityName;

    public final String description;

    /** The entity this one is linked to, by its name, and the field that holds the link. */
    public final String linkToEntityName;

    public final String linkToEntityField;

    public ChatEntity(final ChatEntity.Builder builder) {
        this.entityId = builder.entityId;
        this.fields = builder.fields;
        this.label = builder.label;
        this.required = builder.required;
        this.entityName = builder.entityName;
        this.description = builder.description;
        this.linkToEntityName = builder.linkToEntityName;
        this.linkToEntityField = builder.linkToEntityField;
    }

    public static class Builder {

        public String entityId;

        /**
         * Final and created empty here, so callers add fields to it instead of replacing it.
         */
        public final LinkedList<ChatEntityField> fields = new LinkedList<>();

        public String label;

        public boolean required;

        public String entityName;

        public String description;

        public String linkToEntityName;

        public String linkToEntityField;

    }

}
