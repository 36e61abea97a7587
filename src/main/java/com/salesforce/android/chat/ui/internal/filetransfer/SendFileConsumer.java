/*
 * Given an assistant, starts sending one image and attaches handlers that route the operation's
 * progress, completion and error back to the ImageSender that created this consumer.
 */
package com.salesforce.android.chat.ui.internal.filetransfer;

import com.salesforce.android.chat.core.FileTransferAssistant;
import com.salesforce.android.chat.ui.internal.filetransfer.model.ImageFinal;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.functional.Consumer;

class SendFileConsumer implements Consumer<FileTransferAssistant> {
    public final ImageSender sender;

    public final ImageFinal image;

    @SuppressWarnings("WeakerAccess")
    public SendFileConsumer(final ImageSender sender_, final ImageFinal image_) {
         sender = sender_;
         image = image_;
    }

    @Override
    public final void CNxKQ3Cl4BqCWbRiVT5h1UAH(final FileTransferAssistant t) {
        // Sends the image's MIME type and bytes. The returned BasicAsync is the only handle to the
        // transfer and is kept just long enough to attach the handlers.
        final BasicAsync sendOperation = t.CNxKQ3Cl4BqCWbRiVT5h1UAH(image.mimeType, image.bytes);
        // Each handler keeps a reference to this consumer so it can reach the sender's listener
        // sets and assistant field.
        sendOperation.q92C2IFphv1oszVaZC1GYwbG0KMYx(new SendProgressResultHandler(this));
        sendOperation.PUX585JctmlhCHp94K(new SendCompletionHandler(this));
        sendOperation.laupiH8y7wSRFf5zU(new SendErrorHandler(this));
    }
}
