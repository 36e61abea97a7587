/*
 * Stand-in for the Service SDK's IntentFactory: builds the Intents that start the SDK's screens
 * and service.
 */
package com.salesforce.android.service.common.utilities.internal.android;

import android.content.Context;
import android.content.Intent;

public class IntentFactory {
    public Intent createIntent(Context context, Class<?> component) {
        return new Intent(context, component);
    }
}
