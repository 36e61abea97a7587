/*
 * Describes recording when a case was last read; the builder takes the case id and date up front,
 * and the request keeps both in final fields.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.cases.core.SaveRequestBuilder;

import java.util.Date;

public class SetCaseLastReadDateRequest extends SaveRequest {
    public final String caseId;
    public final Date lastReadDate;

    public SetCaseLastReadDateRequest(SetCaseLastReadDateRequestBuilder builder)
    {
        super(builder);
        caseId = builder.caseId;
        // The Date object is shared, not copied, so later changes to the caller's Date are visible
        // through this field.
        lastReadDate = builder.lastReadDate;
    }

    public static class SetCaseLastReadDateRequestBuilder extends SaveRequestBuilder<SetCaseLastReadDateRequestBuilder>
    {
        public final String caseId;
        public final Date lastReadDate;

        public SetCaseLastReadDateRequestBuilder(String caseId, Date lastReadDate )
        {
            this.caseId = caseId;
            this.lastReadDate = lastReadDate;
        }
    }
}
