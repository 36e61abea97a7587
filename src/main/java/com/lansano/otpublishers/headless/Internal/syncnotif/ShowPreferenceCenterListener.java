/*
 * Click handler that opens the SDK's preference center for the captured activity and
 * configuration, then dismisses the captured snackbar. The variant selects a branch in onClick,
 * but every value runs the same two calls, so the variant passed in does not change behaviour.
 */
package com.lansano.otpublishers.headless.Internal.syncnotif;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class ShowPreferenceCenterListener implements View.OnClickListener {
    public final int variant;
    public final OTPublishersHeadlessSDK sdk;
    public final FragmentActivity activity;
    public final OTConfiguration configuration;
    public final Snackbar snackbar;

    public ShowPreferenceCenterListener(
            OTPublishersHeadlessSDK sdk, FragmentActivity activity, OTConfiguration configuration, Snackbar snackbar, int variant) {
        this.variant = variant;
        this.sdk = sdk;
        this.activity = activity;
        this.configuration = configuration;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                sdk.showPreferenceCenterUI(activity, configuration);
                // Dismissal follows showPreferenceCenterUI, so the snackbar is removed only if
                // that call returns normally; if it throws, the snackbar stays visible.
                snackbar.dismiss();
                return;
            default:
                sdk.showPreferenceCenterUI(activity, configuration);
                snackbar.dismiss();
                return;
        }
    }
}
