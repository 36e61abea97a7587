package com.salesforce.android.cases.core.model;

/**
 * Result of creating a case record; it declares no members, so callers can't read data from it.
 */
public interface CreateCaseRecordResult {

}
