/*
 * Sends each final image through the chat file-transfer assistant once one has been supplied. It
 * registers itself with the cache as a request listener and with the processor as a final-image
 * listener. onAssistantAvailable stores the assistant, and onFinalImage hands the image to a
 * SendFileConsumer whose handlers report progress, failure and completion through the listener
 * sets held here.
 */
package com.salesforce.android.chat.ui.internal.filetransfer;

import com.google.android.gms.internal.gtm.ALK19ioLr7vr;
import com.salesforce.android.chat.core.FileTransferAssistant;
import com.salesforce.android.chat.core.internal.filetransfer.InternalFileTransferAssistant;
import com.salesforce.android.chat.ui.internal.filetransfer.model.ImageFinal;
import com.salesforce.android.service.common.utilities.functional.Optional;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import java.util.Set;

class ImageSender implements ImageProcessor.FinalImageListener, FileTransferCache.RequestListener {
    public static final ServiceLogger logger = ServiceLogging.CNxKQ3Cl4BqCWbRiVT5h1UAH(ImageProcessor.class, null);

    public final FileTransferCache cache;
    public final Set progressListeners;
    public final Set statusListeners;
    /**
     * Mutable: starts as the Optional.hPQQsnFFwQoKPLZyA7Lv7qbNCSH constant, is replaced in
     * onAssistantAvailable, and is set back to that constant by SendCompletionHandler after a
     * transfer completes.
     */
    public Optional assistant;

    /**
     * Both builder fields must be set, because a null cache or processor throws
     * NullPointerException. Registration happens inside the constructor, so this instance is
     * already in both sets before construction returns.
     */
    @SuppressWarnings("WeakerAccess")
    public ImageSender(Builder builder) {
        progressListeners = ALK19ioLr7vr.NBpYJNj0pQ();
        statusListeners = ALK19ioLr7vr.NBpYJNj0pQ();
        assistant = Optional.hPQQsnFFwQoKPLZyA7Lv7qbNCSH;
        cache = builder.cache;
        cache.requestListeners.add(this);
        builder.processor.finalImageListeners.add(this);
    }

    @Override
    public final void onAssistantAvailable(final InternalFileTransferAssistant assistantParam) {
        assistant = new Optional<>(assistantParam);
    }

    @Override
    public final void onFinalImage(final ImageFinal image) {
        // Reads the field once into a local so the check and the send use the same Optional. When
        // its value is null the image is not sent, queued or reported.
        Optional current = assistant;
        SendFileConsumer consumer = new SendFileConsumer(this, image);
        Object value = current.CNxKQ3Cl4BqCWbRiVT5h1UAH;
        if (value != null) {
            consumer.CNxKQ3Cl4BqCWbRiVT5h1UAH((FileTransferAssistant) value);
        }
    }

    public static class Builder {

        public ImageProcessor processor;
        public FileTransferCache cache;

    }
}
