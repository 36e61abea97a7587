/*
 * Holds the label text that MessageViewFactory shows on a rule row.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed.viewmodel;

public class HorizontalRuleModel {
    public final String text;

    public HorizontalRuleModel(String text) {
        this.text = text;
    }
}
