/*
 * One record in a case list feed, holding body text, the id of the record it belongs to and a
 * creation date. It uses hand-written, null-safe equality and hashing over all three fields.
 */
package com.salesforce.android.cases.core.internal.model;

import com.salesforce.android.cases.core.model.CaseListFeedRecord;

import java.util.Date;

public class CaseListFeedRecordModel implements CaseListFeedRecord {

    public final String body;
    public final String parentId;
    public final Date createdDate;

    public CaseListFeedRecordModel(String body, String parentId, Date createdDate) {
        this.body = body;
        this.parentId = parentId;
        this.createdDate = createdDate;
    }

    @Override
    public final String getBody() {
        return body;
    }

    @Override
    public final String getParentId() {
        return parentId;
    }

    @Override
    public final Date getCreatedDate() {
        return createdDate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CaseListFeedRecordModel that = (CaseListFeedRecordModel) o;

        // Null-safe comparison: two nulls count as equal, and null against a non-null value is
        // unequal.
        if (body != null ? !body.equals(that.body) : that.body != null) {
            return false;
        }
        if (parentId != null ? !parentId.equals(that.parentId) : that.parentId != null) {
            return false;
        }
        // The last field decides the result directly, once body and parentId have both matched.
        return createdDate != null ? createdDate.equals(that.createdDate) : that.createdDate == null;

    }

    @Override
    public final int hashCode() {
        // With body hash h, parentId null and createdDate null, the result goes h, then 31*h, then
        // 961*h. With all three fields null it stays 0.
        int result = body != null ? body.hashCode() : 0;
        result = 31 * result + (parentId != null ? parentId.hashCode() : 0);
        result = 31 * result + (createdDate != null ? createdDate.hashCode() : 0);
        return result;
    }
}
