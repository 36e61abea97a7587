package com.salesforce.android.chat.ui.internal.chatfeed.model;

/**
 * Horizontal rule in the chat feed, holding a text.
 */
public class HorizontalRule {
    public final String text;

    /**
     * The text is stored as given, and null is not rejected.
     */
    public HorizontalRule(String text) {
        this.text = text;
    }
}
