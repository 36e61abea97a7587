/*
 * Presenter for the chat feed view. It covers the view's lifecycle, typing and sending messages,
 * link clicks, the footer menu, the transcript, picking a file or camera image, and the end of the
 * chat.
 */
package com.salesforce.android.chat.ui.internal.chatfeed;

import android.content.Context;
import android.net.Uri;

import com.salesforce.android.chat.core.model.ChatFooterMenu;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.chat.ui.internal.presenter.Presenter;

import java.io.FileNotFoundException;

/**
 * Contract between the chat feed view and its presenter.
 */
public interface ChatFeedPresenter extends Presenter<ChatFeedView> {

    Context getApplicationContext();


    /**
     * Presenter specific view model
     */
    void onViewReady();

    void onViewDetached();

    void setChatActive(boolean remoteClose);

    ChatSessionState getSessionState();

    void sendMessage(String message);

    void onTextChanged(String chatMessage);

    void onUrlClicked(String url);

    /**
     * Action Menu
     */
    void onFooterMenuRequested();

    void onFooterMenuItemSelected(ChatFooterMenu.MenuItem item);

    String getTranscriptText();

    void onFileSelected(Uri fileUri);

    void onChatEnded();

    /**
     * Callers must handle FileNotFoundException when no camera image location can be made.
     */
    Uri getCameraImageUri() throws FileNotFoundException;

    Uri getSelectedFileUri();
}
