/*
 * Listens for activity starts through the ActivityTracker and acts only when the started activity
 * is one of the Cases SDK activities; any other activity is ignored.
 */
package com.salesforce.android.cases.ui.internal.client;

import android.app.Activity;

import com.salesforce.android.cases.ui.internal.features.shared.CasesSdkActivity;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker;

class CaseUIClientImpl$1 implements ActivityTracker.OnStartListener {
    @Override
    public final void onStart(Activity activity) {
        if (activity instanceof CasesSdkActivity) {
            throw null;
        }
    }
}
