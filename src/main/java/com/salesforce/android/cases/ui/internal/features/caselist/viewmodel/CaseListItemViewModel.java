/*
 * Holds the display data for one case list row (source record, selection flag, subject, case
 * number, status and last-modified date) alongside an Android context, with value equality and
 * hashing over the six data fields.
 */
package com.salesforce.android.cases.ui.internal.features.caselist.viewmodel;

import android.content.Context;

import com.salesforce.android.cases.core.model.CaseListRecord;

import java.util.Date;

public class CaseListItemViewModel {

    public CaseListRecord record;
    public Context context;

    public boolean selected;
    public String subject;
    public String caseNumber;
    public String status;
    public Date lastModified;

    // The context is not part of equality.
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so an instance of a subclass never equals a base instance
        // even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CaseListItemViewModel that = (CaseListItemViewModel) o;
        if (selected != that.selected) {
            return false;
        }
        // Each field check is null-safe: two nulls count as equal, and a null on only one side
        // makes the objects unequal.
        if (record != null ? !record.equals(that.record) : that.record != null) {
            return false;
        }
        if (subject != null ? !subject.equals(that.subject) : that.subject != null) {
            return false;
        }
        if (caseNumber != null ? !caseNumber.equals(that.caseNumber) : that.caseNumber != null) {
            return false;
        }
        if (status != null ? !status.equals(that.status) : that.status != null) {
            return false;
        }
        return lastModified != null ? lastModified.equals(that.lastModified) : that.lastModified == null;
    }

    @Override
    public final int hashCode() {
        // Mixes the same six fields that equals compares, multiplying by 31 at each step, with
        // null fields adding 0 and selected adding 1 or 0, so equal objects always get equal
        // hashes.
        int result = record != null ? record.hashCode() : 0;
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (subject != null ? subject.hashCode() : 0);
        result = 31 * result + (caseNumber != null ? caseNumber.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (lastModified != null ? lastModified.hashCode() : 0);
        return result;
    }

}
