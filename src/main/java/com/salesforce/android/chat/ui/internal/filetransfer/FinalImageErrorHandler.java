/*
 * Handles a failure while producing the final image by passing a fixed message and the Throwable
 * to ImageProcessor's shared logger.
 */
package com.salesforce.android.chat.ui.internal.filetransfer;

import com.salesforce.android.service.common.utilities.control.Async;

class FinalImageErrorHandler implements Async.ErrorHandler {
    @Override
    public final void CNxKQ3Cl4BqCWbRiVT5h1UAH(Throwable error) {
        ImageProcessor.logger.hPQQsnFFwQoKPLZyA7Lv7qbNCSH("Error encountered while producing final image:\n{}", error);
    }

    public FinalImageErrorHandler() {}
}
