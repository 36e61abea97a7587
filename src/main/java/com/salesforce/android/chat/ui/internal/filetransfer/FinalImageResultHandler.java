/*
 * Hands a finished ImageFinal from an async operation to every listener in the processor's
 * finalImageListeners, in that set's iteration order.
 */
package com.salesforce.android.chat.ui.internal.filetransfer;

import com.salesforce.android.chat.ui.internal.filetransfer.model.ImageFinal;
import com.salesforce.android.service.common.utilities.control.Async;

class FinalImageResultHandler implements Async.ResultHandler<ImageFinal> {

    public final ImageProcessor processor;

    public FinalImageResultHandler(ImageProcessor proc) {
        processor = proc;
    }

    @Override
    public final void knicSECVNaoXWX9jdJmHe(Async op_, ImageFinal image) {
        // The set is raw, so each element is cast, and an element that is not a FinalImageListener
        // throws ClassCastException.
        for (Object l : processor.finalImageListeners) {
            ((ImageProcessor.FinalImageListener) l).onFinalImage(image);
        }
    }
}
