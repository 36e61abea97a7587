/*
 * Read-only view of a single case's details: contact, account, ownership, status and priority,
 * supplied contact data, lifecycle dates, and escalation, flag, closed and visibility flags.
 */
package com.salesforce.android.cases.core.model;

import java.util.Date;
import java.util.Map;

/**
 * Detail record of a case.
 *
 */
public interface CaseDetailRecord {

    String getContactId();

    String getAccountId();

    String getRecordTypeId();

    String getCategory();

    String getReason();

    String getOrigin();

    String getCaseNumber();

    String getSuppliedName();

    String getSuppliedEmail();

    String getSuppliedPhone();

    String getSuppliedCompany();

    String getSubject();

    String getDescription();

    String getOwnerId();

    String getPriority();

    String getStatus();

    Date getCreatedDate();

    String getId();

    boolean isEscalated();

    boolean isFlagged();

    Date getOpenedDate();

    Date getDueDate();

    Date getClosedDate();

    boolean isClosed();

    String getCommunityId();

    /**
     * Returns a raw Map, so callers must cast keys and values themselves.
     */
    Map getFieldValues();

    String getOwnerName();

    Date getLastModifiedDate();

    String getCreatedById();

    boolean isPrivate();
    boolean isPublic();
    String getType();
    String getTypeLabel();
}
