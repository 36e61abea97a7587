/*
 * An Async result handler for a KnowledgeUIClient result. When the result arrives, it ignores the
 * client and records one analytics event under the KNOWLEDGE_UI_RESPONSE_INITIALIZED_CLIENT key.
 */
package com.salesforce.android.knowledge.ui;

import com.salesforce.android.service.common.analytics.internal.InternalServiceAnalytics;
import com.salesforce.android.service.common.utilities.control.Async;

class KnowledgeUI$2 implements Async.ResultHandler<KnowledgeUIClient> {
    KnowledgeUI$2() {
    }

    @Override
    public final void rcFkpPy2lf(Async async, KnowledgeUIClient client) {
        InternalServiceAnalytics.nl7G85qKlO2YrixBDqDLot70J("KNOWLEDGE_UI_RESPONSE_INITIALIZED_CLIENT");
    }
}
