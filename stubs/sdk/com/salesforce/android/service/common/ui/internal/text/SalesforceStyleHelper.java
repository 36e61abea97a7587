/*
 * Stand-in for the Service SDK's SalesforceStyleHelper: the typeface and text style of the SDK's
 * text views. The chat here uses the platform's default typeface and the text as given.
 */
package com.salesforce.android.service.common.ui.internal.text;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class SalesforceStyleHelper {
    public final Typeface typeface = Typeface.DEFAULT;

    public SalesforceStyleHelper(Context context, AttributeSet attrs) {
    }

    public CharSequence styleText(CharSequence text) {
        return text;
    }
}
