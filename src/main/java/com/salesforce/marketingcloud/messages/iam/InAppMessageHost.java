/*
 * Callback contract between a shown in-app message and its manager: it decides whether a message
 * may display, takes the finishing result, and supplies URL and image handlers, status bar color
 * and typeface.
 */
package com.salesforce.marketingcloud.messages.iam;

import android.graphics.Typeface;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.marketingcloud.UrlHandler;
import com.salesforce.marketingcloud.media.MediaHandler;

interface InAppMessageHost {

    boolean canDisplay(@NonNull InAppMessage message);

    void handleMessageFinished(@NonNull InAppMessage message, @NonNull InAppMessageResult result);

    UrlHandler urlHandler();

    MediaHandler imageHandler();

    @ColorInt
    int getStatusBarColor();

    @Nullable
    Typeface getTypeface();
}
