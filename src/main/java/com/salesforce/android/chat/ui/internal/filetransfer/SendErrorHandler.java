/*
 * Turns a failed send into a Failed status delivered to every listener in the sender's
 * statusListeners.
 */
package com.salesforce.android.chat.ui.internal.filetransfer;

import com.salesforce.android.chat.core.model.FileTransferStatus;
import com.salesforce.android.service.common.utilities.control.Async;

class SendErrorHandler implements Async.ErrorHandler {
    public final SendFileConsumer outer;

    public SendErrorHandler(final SendFileConsumer sendFileConsumer) {
        outer = sendFileConsumer;
    }

    @Override
    public final void CNxKQ3Cl4BqCWbRiVT5h1UAH(final Throwable error) {
        // The Throwable is not passed on, and unlike completion, an error leaves the sender's
        // assistant as it is.
        for (Object statusListener : outer.sender.statusListeners) {
            ((FileTransferStatusListener) statusListener).onStatusChanged(FileTransferStatus.Failed);
        }
    }
}
