/*
 * Package-private view for the chat feed, adding the message adapter, send and menu toggles, the
 * footer menu, scrolling, keyboard, agent info and chat-ended display.
 */
package com.salesforce.android.chat.ui.internal.chatfeed;

import android.content.Context;

import com.salesforce.android.chat.core.model.AgentInformation;
import com.salesforce.android.chat.ui.internal.view.ToolbarViewBinder;
import com.salesforce.android.chat.ui.internal.view.ViewBinder;
import com.salesforce.android.service.common.ui.internal.messaging.MessageFeedAdapter;

/**
 * The Chat Feed View contract with periphial accessories.
 */
/* default*/ interface ChatFeedView extends ViewBinder, ToolbarViewBinder {
    void setChatActive();

    void showProgress();

    void setMessageAdapter(MessageFeedAdapter adapter);

    Context getContext();

    void setSendEnabled(boolean enabled);

    void setMenuVisible(boolean visible);

    /**
     * Receives the adapter that builds the bottom sheet's drag handle and footer buttons.
     */
    void setFooterMenuAdapter(ChatBotFooterMenuAdapter adapter);

    void scrollToBottom();

    void hideKeyboard();

    void showAgentInfo(AgentInformation agentInformation);

    void showChatEnded();
}
