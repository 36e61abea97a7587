/*
 * Stand-in for the chat SDK's ChatImageSourceAlertDialog: lets the user pick where the image to
 * send comes from.
 */
package com.salesforce.android.chat.ui.internal.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ChatImageSourceAlertDialog {
    private final ChatImageSourceAdapter adapter;

    public ChatImageSourceAlertDialog(Context context, ChatImageSourceAdapter adapter) {
        this.adapter = adapter;
    }

    /** The listener gets CAMERA or GALLERY. */
    public void show(Context activityContext, DialogInterface.OnClickListener onSourcePicked) {
        new AlertDialog.Builder(activityContext).setAdapter(adapter, onSourcePicked).show();
    }
}
