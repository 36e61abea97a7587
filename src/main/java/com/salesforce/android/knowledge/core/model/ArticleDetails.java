package com.salesforce.android.knowledge.core.model;

import com.salesforce.android.knowledge.core.internal.model.ChatterUserModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.List;

/**
 * Details regarding an article.
 */

public interface ArticleDetails extends ArticleSummary {
    /** A field of an article. */
    interface Field {
        /** The label for this field, to be shown to the user. */
        String getLabel();

        /** The field name for this field. */
        String getName();

        /** The type of this field, see {@link Type}. */
        @Type int getType();

        /** The value of the field. */
        String getValue();

        /** Available field types. */
        @Retention(RetentionPolicy.CLASS)
        @interface Type {}
    }

    /** The user who created the article. */
    ChatterUserModel getCreatedBy();

    /** The date and time when the article was created. */
    Date getCreatedDate();

    /** Fields associated with this article. */
    List getFields();

    /** The date and time the article was last modified. */
    Date getLastModifiedDate();

    /** The user who last modified the article. */
    ChatterUserModel getLastModifiedBy();

    /** The content of the article. */
    String getContent();

    /** The version of the article. */
    int getVersion();
}
