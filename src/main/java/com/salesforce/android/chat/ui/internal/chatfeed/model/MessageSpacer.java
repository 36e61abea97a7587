package com.salesforce.android.chat.ui.internal.chatfeed.model;

/**
 * Chat feed item that puts empty space between messages.
 */
public class MessageSpacer { }
