/*
 * Implements the Async result callback typed to CaseClient, which receives both the Async source
 * and the delivered client.
 */
package com.salesforce.android.cases.ui;

import com.salesforce.android.cases.core.CaseClient;
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * Receives the {@link CaseClient} result.
 */
class CaseUIResultHandler implements Async.ResultHandler<CaseClient> {

    @Override
    public final void rcFkpPy2lf(Async async, CaseClient client) {
        throw null;
    }
}
