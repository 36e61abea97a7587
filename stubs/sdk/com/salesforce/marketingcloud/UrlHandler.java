/*
 * Stand-in for the Marketing Cloud SDK's UrlHandler: turns a URL that a message opens into the
 * PendingIntent that opens it.
 */
package com.salesforce.marketingcloud;

import android.app.PendingIntent;
import android.content.Context;

public interface UrlHandler {
    PendingIntent handleUrl(Context context, String url, String urlSource);
}
