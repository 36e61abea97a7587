/*
 * Pairs a URL with its accompanying text as two mutable public fields.
 */
package com.salesforce.android.chat.ui.internal.linkpreview;

public class URLEvent {
    public String url;
    public String text;
}
