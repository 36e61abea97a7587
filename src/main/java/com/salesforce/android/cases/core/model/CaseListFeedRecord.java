/*
 * Latest feed entry shown for a case in a list: parent id, creation date and body.
 */
package com.salesforce.android.cases.core.model;

import java.util.Date;

public interface CaseListFeedRecord {

    String getParentId();

    Date getCreatedDate();

    String getBody();
}
