/*
 * Receives file transfer status changes, and is handed an InternalFileTransferAssistant when one
 * is ready for sending files.
 */
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.internal.filetransfer.InternalFileTransferAssistant;
import com.salesforce.android.chat.core.model.FileTransferStatus;

public interface FileTransferRequestListener {

    void onStatusChanged(FileTransferStatus fileTransferStatus);

    void onAssistantReady(InternalFileTransferAssistant fileTransferAssistant);
}
