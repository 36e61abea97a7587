/*
 * Forwards each progress result of a send to every listener in the sender's progressListeners.
 */
package com.salesforce.android.chat.ui.internal.filetransfer;

import com.salesforce.android.service.common.utilities.control.Async;

class SendProgressResultHandler implements Async.ResultHandler<Float> {
    public final SendFileConsumer outer;

    public SendProgressResultHandler(final SendFileConsumer sendFileConsumer) {
        outer = sendFileConsumer;
    }

    @Override
    public final void knicSECVNaoXWX9jdJmHe(final Async op, final Float progress) {
        // onProgress takes no arguments, so listeners learn that progress changed but not the
        // Float value.
        for (Object progressListener : outer.sender.progressListeners) {
            ((FileTransferProgressListener) progressListener).onProgress();
        }
    }
}
