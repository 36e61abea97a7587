/*
 * Continues a PayPal request once the configuration arrives, deciding whether it may proceed. A
 * missing configuration or PayPal being off ends the flow with an error. An invalid manifest for
 * browser switching also ends it with an error. Otherwise a send-request task runs on the internal
 * client's BraintreeClient.
 */
package com.braintreepayments.api;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public class PayPalRequestCallback implements ConfigurationCallback {

    public final PayPalClient client;
    public final PayPalFlowCallback callback;
    public final FragmentActivity activity;
    public final PayPalRequest options;

    public PayPalRequestCallback(
        PayPalClient client,
        PayPalFlowCallback callback,
        FragmentActivity activity,
        PayPalRequest request
    ) {
        this.client = client;
        this.callback = callback;
        this.activity = activity;
        // The request is kept under the name options and passed unchanged to both the response
        // callback and the send task.
        options = request;
    }

    @Override
    public void onResult(@Nullable Configuration paypalConfig, @Nullable Exception error) {
        // A null configuration counts the same as PayPal being disabled.
        boolean payPalDisabled = paypalConfig == null || !paypalConfig.payPalEnabled;
        if (payPalDisabled) {
            Exception exception =
                new BraintreeException("PayPal is not enabled. See " + "https://developers.braintreepayments.com/guides/paypal/overview/android/" + " for more information.");
            ((PayPalFlowListener) callback).onError(exception);
        } else if (PayPalClient.hasInvalidManifest(client, activity)) {
            // The analytics event is sent before the error is reported, so the bad manifest is
            // recorded even though the flow stops.
            client.braintreeClient.sendAnalyticsEvent("paypal.invalid-manifest");
            Exception exception =
                new BraintreeException("AndroidManifest.xml is incorrectly configured or " + "another app defines the same browser switch url as this app. See " + "https://developers.braintreepayments.com/guides/client-sdk/android/#browser-switch " + "for the correct configuration");
            ((PayPalFlowListener) callback).onError(exception);
        } else {
            PayPalInternalClient internalClient = client.internalClient;
            // The response callback gets the same client, request, activity and flow callback, so
            // the eventual result reaches the original caller.
            PayPalResponseCallback responseCallback =
                new PayPalResponseCallback(client, options, activity, callback);
            internalClient.braintreeClient.execute(
                new PayPalSendRequestTask(internalClient, responseCallback, options, activity));
        }
    }
}
