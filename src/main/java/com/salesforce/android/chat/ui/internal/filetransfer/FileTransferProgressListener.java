package com.salesforce.android.chat.ui.internal.filetransfer;

/**
 * Listener for progress updates.
 */
public interface FileTransferProgressListener {
    /**
     * Called when the progress of a file transfer is updated.
     */
    void onProgress();
}
