package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.internal.model.AgentInformationModel;
import com.salesforce.android.chat.core.model.ChatFooterMenu;
import com.salesforce.android.chat.core.model.ChatMessage;
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;
import com.salesforce.android.chat.core.model.ChatWindowMenu;

/**
 * Callbacks for chat traffic and menu use; each of the three menu callbacks takes its own item or
 * button type. Each does nothing unless the listener takes it.
 */
public interface ChatEventListener {
    default void onChatMessage(ChatMessage message) {
    }

    default void onStatusMessage(String body) {
    }

    default void onAgentInformation(AgentInformationModel agentInfo) {
    }

    default void onMenuItemSelected(ChatWindowMenu.MenuItem item) {
    }

    default void onFooterMenuItemSelected(ChatFooterMenu.MenuItem item) {
    }

    default void onMenuButtonClicked(ChatWindowButtonMenu.Button button) {
    }

}
