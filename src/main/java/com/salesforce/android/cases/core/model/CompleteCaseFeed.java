package com.salesforce.android.cases.core.model;

/**
 * Groups everything one case view needs: layout data, default values, case detail, case feed and
 * the request id.
 */
public interface CompleteCaseFeed {

    CaseLayoutData getLayoutData();

    DefaultValues getDefaultValues();

    CaseDetailRecord getCaseDetail();

    String getRequestId();

    CaseFeed getCaseFeed();

}
