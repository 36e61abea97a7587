/*
 * Wraps one CustomTabsIntent.Builder, created with each holder and never replaced afterwards.
 */
package com.braintreepayments.api;

import androidx.browser.customtabs.CustomTabsIntent;

public class CustomTabsBuilderHolder {

    public final CustomTabsIntent.Builder builder;

    public CustomTabsBuilderHolder() {
        builder = new CustomTabsIntent.Builder();
    }
}
