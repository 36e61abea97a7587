package com.salesforce.android.chat.ui.internal.filetransfer;

import com.salesforce.android.chat.ui.internal.filetransfer.model.ImageThumbnail;

/**
 * Listener for thumbnail events.
 */
public interface FileTransferThumbnailListener {
    /**
     * Called when a thumbnail has been cached.
     * @param thumbnail the cached thumbnail
     */
    void onThumbnailReady(ImageThumbnail thumbnail);
}
