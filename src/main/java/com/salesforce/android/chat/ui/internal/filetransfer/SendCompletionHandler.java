/*
 * When a send completes, logs it and resets the assistant held by both the sender and its cache to
 * the Optional.hPQQsnFFwQoKPLZyA7Lv7qbNCSH constant. Later final images are then not sent until
 * onAssistantAvailable supplies an assistant again.
 */
package com.salesforce.android.chat.ui.internal.filetransfer;

import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.functional.Optional;

class SendCompletionHandler implements Async.CompletionHandler {
    public final SendFileConsumer outer;

    public SendCompletionHandler(final SendFileConsumer sendFileConsumer) {
        outer = sendFileConsumer;
    }

    @Override
    public final void aWowk4IEEpGaAPItAa() {
        ImageSender.logger.knicSECVNaoXWX9jdJmHe("File transfer complete");
        // The chained assignment gives the sender and the cache the same Optional instance.
        Optional empty = outer.sender.assistant = Optional.hPQQsnFFwQoKPLZyA7Lv7qbNCSH;
        FileTransferCache cache = outer.sender.cache;
        FileTransferCache.logger.info("Clearing file transfer state from cache.");
        cache.assistant = empty;
    }
}
