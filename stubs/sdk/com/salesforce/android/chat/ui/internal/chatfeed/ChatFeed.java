/*
 * Stand-in for the chat SDK's ChatFeed, the presenter of the chat window. No agent can be reached
 * here, so its feed holds the copy's notice that no agent is available once the session ends that
 * way, and what needs an agent (sending text or an image) goes nowhere.
 */
package com.salesforce.android.chat.ui.internal.chatfeed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatFooterMenu;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatBotTransferNoAgentAvailableMessage;
import com.salesforce.android.chat.ui.internal.client.InternalChatUIClient;
import com.salesforce.android.chat.ui.internal.presenter.PresenterBuilder;
import com.salesforce.android.service.common.ui.internal.android.LayoutInflaterFactory;
import com.salesforce.android.service.common.ui.internal.android.RecyclerViewAdapterDelegate;
import com.salesforce.android.service.common.ui.internal.messaging.MessageFeedAdapter;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class ChatFeed implements ChatFeedPresenter, SessionStateListener {
    private final InternalChatUIClient client;
    private final List<Object> items = new ArrayList<>();
    private ChatFeedView view;
    private MessageFeedAdapter feedAdapter;
    private Uri lastImageUri;
    private boolean ended;

    ChatFeed(InternalChatUIClient client) {
        this.client = client;
        client.addSessionStateListener(this);
        // A chat window that opens after its session has ended shows how it ended.
        if (client.stateTracker.endReason != null) {
            onSessionEnded(client.stateTracker.endReason);
        }
    }

    @Override
    public void onViewCreated(ChatFeedView view) {
        this.view = view;
        MessageFeedAdapter.Builder builder = new MessageFeedAdapter.Builder();
        builder.viewHolderFactory = new ChatFeedViewHolderFactory();
        builder.layoutInflaterFactory = new LayoutInflaterFactory();
        builder.delegate = new RecyclerViewAdapterDelegate();
        builder.groupingWindow = 0L;
        feedAdapter = new MessageFeedAdapter(builder);
        for (Object item : items) {
            feedAdapter.append(item);
        }
        view.setMessageAdapter(feedAdapter);
        if (ended) {
            view.showChatEnded();
        }
    }

    @Override
    public void onViewDestroyed(ChatFeedView view) {
        if (this.view == view) {
            this.view = null;
            feedAdapter = null;
        }
    }

    @Override
    public void onSessionStateChanged(ChatSessionState state) {
        if (state == ChatSessionState.Connected) {
            setChatActive(false);
        }
    }

    @Override
    public void onSessionEnded(ChatEndReason reason) {
        if (reason == ChatEndReason.NoAgentsAvailable) {
            addItem(new ChatBotTransferNoAgentAvailableMessage());
        }
        onChatEnded();
    }

    private void addItem(Object item) {
        items.add(item);
        if (feedAdapter != null) {
            feedAdapter.append(item);
            view.scrollToBottom();
        }
    }

    public Context getApplicationContext() {
        return client.context;
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void onViewDetached() {
    }

    @Override
    public void setChatActive(boolean remoteClose) {
        if (view != null) {
            view.setChatActive();
        }
    }

    @Override
    public ChatSessionState getSessionState() {
        return client.getSessionState();
    }

    @Override
    public void sendMessage(String message) {
        client.messageSender.send(message);
    }

    /** Nothing waits on the user's typing here: no agent sees it. */
    @Override
    public void onTextChanged(String chatMessage) {
    }

    @Override
    public void onUrlClicked(String url) {
        client.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** No chatbot is on the other end here, so there is no footer menu to show. */
    @Override
    public void onFooterMenuRequested() {
    }

    @Override
    public void onFooterMenuItemSelected(ChatFooterMenu.MenuItem item) {
    }

    @Override
    public String getTranscriptText() {
        return "";
    }

    @Override
    public void onFileSelected(Uri fileUri) {
        sendImage(fileUri);
    }

    /** Images go to an agent that asked for a file; none does here. */
    public void sendImage(Uri uri) {
        lastImageUri = uri;
        if (client.fileTransferManager.assistant == null) {
            throw new IllegalStateException("No agent asked for a file");
        }
    }

    public void onCameraImageCaptured() {
        sendImage(lastImageUri);
    }

    public Uri getLastImageUri() {
        return lastImageUri;
    }

    @Override
    public void onChatEnded() {
        ended = true;
        if (view != null) {
            view.showChatEnded();
        }
    }

    /** No camera file is made here, since no image can be sent. */
    @Override
    public Uri getCameraImageUri() throws FileNotFoundException {
        throw new FileNotFoundException("No camera image file");
    }

    @Override
    public Uri getSelectedFileUri() {
        return lastImageUri;
    }

    public void endSession() {
        client.endChat();
    }

    public void leaveChat() {
        client.finishChatFeed();
    }

    public static class Builder implements PresenterBuilder<ChatFeed> {
        @Override
        public int getKey() {
            return 1;
        }

        @Override
        public ChatFeed build(InternalChatUIClient client) {
            return new ChatFeed(client);
        }
    }
}
