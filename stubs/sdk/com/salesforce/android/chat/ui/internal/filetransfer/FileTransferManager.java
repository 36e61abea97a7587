/*
 * Stand-in for the chat SDK's FileTransferManager: keeps the state of the file transfer that an
 * agent asked for and the assistant that answers it.
 */
package com.salesforce.android.chat.ui.internal.filetransfer;

import android.content.Context;

import com.salesforce.android.chat.core.FileTransferRequestListener;
import com.salesforce.android.chat.core.internal.filetransfer.InternalFileTransferAssistant;
import com.salesforce.android.chat.core.model.FileTransferStatus;

public class FileTransferManager implements FileTransferRequestListener {
    public final Context context;
    public FileTransferStatus status;
    public InternalFileTransferAssistant assistant;

    FileTransferManager(Context context) {
        this.context = context;
    }

    @Override
    public void onStatusChanged(FileTransferStatus fileTransferStatus) {
        status = fileTransferStatus;
    }

    @Override
    public void onAssistantReady(InternalFileTransferAssistant fileTransferAssistant) {
        assistant = fileTransferAssistant;
    }

    public static class Builder {
        public Context context;

        public FileTransferManager build() {
            return new FileTransferManager(context);
        }
    }
}
