package com.salesforce.android.cases.core.model;

import java.util.Date;

/**
 * This interface represents the data of a Chatter case feed element.
 *
 */
public interface Element {

    String getUrl();

    Actor getActor();

    Date getCreatedDate();

    String getId();

    String getType();

    String getVisibility();

    String getElementName();

    /**
     * Returns a Body object with a rich-text flag, unlike CaseListFeedRecord's plain string.
     */
    Body getBody();

    Date getLastModifiedDate();
}
