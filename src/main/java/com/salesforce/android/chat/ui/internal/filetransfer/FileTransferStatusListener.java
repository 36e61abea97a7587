package com.salesforce.android.chat.ui.internal.filetransfer;

import com.salesforce.android.chat.core.model.FileTransferStatus;

/**
 * Listener for sending status changes.
 */
public interface FileTransferStatusListener {
    /**
     * Called when status of sending image changes.
     * @param status status of the file transfer
     */
    void onStatusChanged(FileTransferStatus status);
}
