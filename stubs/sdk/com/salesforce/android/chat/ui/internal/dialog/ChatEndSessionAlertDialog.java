/*
 * Stand-in for the chat SDK's ChatEndSessionAlertDialog: asks whether to end the chat, and runs
 * onAccept when the user agrees.
 */
package com.salesforce.android.chat.ui.internal.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.fenbenix.chevron.R;

public class ChatEndSessionAlertDialog {
    public DialogInterface.OnClickListener onAccept;

    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.chat_end_session_message)
                .setPositiveButton(R.string.chat_end_session_accept, onAccept)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
