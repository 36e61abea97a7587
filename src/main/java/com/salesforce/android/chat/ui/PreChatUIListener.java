/*
 * Callbacks for the start and the submission of pre-chat.
 */
package com.salesforce.android.chat.ui;

public interface PreChatUIListener {

    void onPreChatStart();

    void onPreChatSubmit();

}
