/*
 * Receives stop notifications from the ActivityTracker through its OnStopListener callback.
 */
package com.salesforce.android.cases.ui.internal.client;

import com.salesforce.android.service.common.utilities.activity.ActivityTracker;

class CaseUIClientImpl$2 implements ActivityTracker.OnStopListener {
    @Override
    public final void onStop() {
        throw null;
    }
}
