package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.internal.model.AgentInformationModel;
import com.salesforce.android.chat.core.model.ChatFooterMenu;
import com.salesforce.android.chat.core.model.ChatMessage;
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;
import com.salesforce.android.chat.core.model.ChatWindowMenu;

/**
 * Callbacks for chat traffic and menu use; each of the three menu callbacks takes its own item or
 * button type.
 */
public interface ChatEventListener {
    public void onChatMessage(ChatMessage message);

    public void onStatusMessage(String body);

    public void onAgentInformation(AgentInformationModel agentInfo);

    public void onMenuItemSelected(ChatWindowMenu.MenuItem item);

    public void onFooterMenuItemSelected(ChatFooterMenu.MenuItem item);

    public void onMenuButtonClicked(ChatWindowButtonMenu.Button button);

}
