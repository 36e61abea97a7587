package com.salesforce.android.chat.ui.internal.chatfeed.model;

/**
 * Chat feed item for the chat banner.
 */
public class ChatBanner { }
