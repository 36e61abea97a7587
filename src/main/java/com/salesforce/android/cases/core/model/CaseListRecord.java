/*
 * List entry for a case, with its latest feed record. The selected and hidden flags are the only
 * mutable state.
 */
package com.salesforce.android.cases.core.model;

import java.util.Date;

public interface CaseListRecord {

    Date getLastModifiedDate();

    CaseListFeedRecord getLatestFeedRecord();

    String getSubject();

    String getId();

    Date getCreatedDate();

    String getAccountName();

    boolean isSelected();

    boolean isHidden();

    void setHidden(boolean hidden);

    void setSelected(boolean selected);

}
