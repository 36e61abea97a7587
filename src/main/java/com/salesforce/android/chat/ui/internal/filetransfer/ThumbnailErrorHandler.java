/*
 * Handles a failure while producing a thumbnail by passing a fixed message and the Throwable to
 * ImageProcessor's shared logger.
 */
package com.salesforce.android.chat.ui.internal.filetransfer;

import com.salesforce.android.service.common.utilities.control.Async;

class ThumbnailErrorHandler implements Async.ErrorHandler {
    @Override
    public final void CNxKQ3Cl4BqCWbRiVT5h1UAH(Throwable error) {
        ImageProcessor.logger.hPQQsnFFwQoKPLZyA7Lv7qbNCSH("Error encountered while producing thumbnail image:\n{}", error);
    }

    public ThumbnailErrorHandler() {}
}
