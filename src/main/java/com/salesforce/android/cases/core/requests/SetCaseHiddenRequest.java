/*
 * Describes marking a case hidden or visible; the builder takes both values as constructor
 * arguments, and the request copies them into final fields after the base flags are set.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.cases.core.SaveRequestBuilder;

public class SetCaseHiddenRequest extends SaveRequest {
    public final String caseId;
    public final boolean hidden;

    public SetCaseHiddenRequest(SetCaseHiddenRequestBuilder builder)
    {
        super(builder);
        caseId = builder.caseId;
        hidden = builder.hidden;
    }

    public static class SetCaseHiddenRequestBuilder extends SaveRequestBuilder<SetCaseHiddenRequestBuilder>
    {
        public final String caseId;
        public final boolean hidden;

        /**
         * A null caseId is stored as given; the hidden flag has no default and must always be
         * passed explicitly.
         */
        public SetCaseHiddenRequestBuilder(String caseId, boolean hidden)
        {
            this.caseId = caseId;
            this.hidden = hidden;
        }
    }
}
