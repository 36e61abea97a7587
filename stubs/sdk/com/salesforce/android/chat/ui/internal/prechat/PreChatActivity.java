/*
 * Stand-in for the chat SDK's PreChatActivity, the form of pre-chat fields shown before a chat
 * starts. The app hands its pre-chat values in the chat configuration, so the form has nothing to
 * ask and closes at once, which submits them.
 */
package com.salesforce.android.chat.ui.internal.prechat;

import android.app.Activity;
import android.os.Bundle;

public class PreChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
