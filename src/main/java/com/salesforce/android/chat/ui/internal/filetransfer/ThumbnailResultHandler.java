/*
 * Receives a finished thumbnail and stores it in the processor's FileTransferCache under the
 * thumbnail's id. It then notifies the cache's thumbnail listeners.
 */
package com.salesforce.android.chat.ui.internal.filetransfer;

import com.salesforce.android.chat.ui.internal.filetransfer.model.ImageThumbnail;
import com.salesforce.android.service.common.utilities.control.Async;

class ThumbnailResultHandler implements Async.ResultHandler<ImageThumbnail> {

    public final ImageProcessor processor;

    public ThumbnailResultHandler(ImageProcessor proc) {
        processor = proc;
    }

    @Override
    public final void knicSECVNaoXWX9jdJmHe(Async op_, ImageThumbnail thumb) {
        FileTransferCache cache = processor.cache;
        FileTransferCache.logger.aWowk4IEEpGaAPItAa("Caching thumbnail {} - {}", new Object[]{thumb.id, thumb.image});
        // Stored before any listener is notified, so a listener that looks the thumbnail up in
        // cache.thumbnails during onThumbnailReady finds it.
        cache.thumbnails.put(thumb.id, thumb);
        // The set is raw, so each element is cast to FileTransferThumbnailListener.
        for (Object l : cache.thumbnailListeners) {
            ((FileTransferThumbnailListener) l).onThumbnailReady(thumb);
        }
    }
}
