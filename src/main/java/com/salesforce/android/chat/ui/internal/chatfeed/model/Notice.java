package com.salesforce.android.chat.ui.internal.chatfeed.model;

/**
 * Notice in the chat conversation, identified by its notice type.
 */
public class Notice {
    public final int noticeType;

    /**
     * Any int is accepted here, and no range is checked.
     */
    public Notice(int noticeType) {
        this.noticeType = noticeType;
    }
}
