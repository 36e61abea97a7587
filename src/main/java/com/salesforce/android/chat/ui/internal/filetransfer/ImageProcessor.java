/*
 * Holds the state shared by the image-processing result handlers: the final-image listener set,
 * the FileTransferCache that receives thumbnails, a JobQueue and a Context. It also owns a logger
 * that other classes in this package use.
 */
package com.salesforce.android.chat.ui.internal.filetransfer;

import android.content.Context;

import com.google.android.gms.internal.gtm.ALK19ioLr7vr;
import com.salesforce.android.chat.ui.internal.filetransfer.model.ImageFinal;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.service.common.utilities.threading.JobQueue;

import java.util.Set;

class ImageProcessor {
    /**
     * Used by FinalImageErrorHandler and ThumbnailErrorHandler; ImageSender also creates its
     * logger with this class.
     */
    public static final ServiceLogger logger = ServiceLogging.CNxKQ3Cl4BqCWbRiVT5h1UAH(ImageProcessor.class, null);

    public interface FinalImageListener {
        void onFinalImage(ImageFinal image);
    }

    /**
     * Raw set read by FinalImageResultHandler. ImageSender adds itself here in its constructor,
     * and each element is cast to FinalImageListener when results arrive.
     */
    public final Set finalImageListeners;

    public final FileTransferCache cache;
    public final JobQueue jobQueue;
    public final Context context;

    /**
     * Takes context, cache and job queue from the builder without checks, while the listener set
     * always comes from a fresh call rather than from the builder.
     */
    @SuppressWarnings("WeakerAccess")
    public ImageProcessor(Builder builder) {
        finalImageListeners = ALK19ioLr7vr.NBpYJNj0pQ();
        context = builder.context;
        cache = builder.cache;
        jobQueue = builder.jobQueue;
    }

    public static class Builder {

        public Context context;
        public FileTransferCache cache;
        public JobQueue jobQueue;

    }
}
