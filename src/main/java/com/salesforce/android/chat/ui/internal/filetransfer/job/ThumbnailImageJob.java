/*
 * Opens the image at meta.uri, decodes it downsampled relative to targetSize, rotates it by
 * meta.orientation when set, and delivers the bitmap with its meta as an ImageThumbnail. Inside
 * the mapping function the stream is marked and a bounds-only decode reads the height. The stream
 * is then reset, and a second decode uses the derived sample size before the stream is closed. The
 * mapped result is forwarded to the receiver, and the receiver is then marked complete.
 */
package com.salesforce.android.chat.ui.internal.filetransfer.job;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.salesforce.android.chat.ui.internal.filetransfer.model.ImageMeta;
import com.salesforce.android.chat.ui.internal.filetransfer.model.ImageThumbnail;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.control.ResultReceiver;
import com.salesforce.android.service.common.utilities.functional.Function;
import com.salesforce.android.service.common.utilities.internal.android.BitmapHelper;
import com.salesforce.android.service.common.utilities.internal.stream.InputStreamHelper;
import com.salesforce.android.service.common.utilities.threading.Job;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads and resizes an image
 */
public class ThumbnailImageJob implements Job<ImageThumbnail> {
    public final ImageMeta meta;
    public final int targetSize;
    public final ContentResolver contentResolver;
    public final InputStreamHelper inputStreamHelper;
    public final BitmapHelper bitmapHelper;

    public ThumbnailImageJob(Builder builder) {
        meta = builder.meta;
        targetSize = builder.targetSize;
        contentResolver = builder.contentResolver;
        inputStreamHelper = builder.inputStreamHelper;
        bitmapHelper = builder.bitmapHelper;
    }

    @Override
    public final void run(ResultReceiver resultReceiver) {
        ((BasicAsync) inputStreamHelper.openInputStream(contentResolver, meta.uri).map(new Function<InputStream, ImageThumbnail>() {
            @Override
            public ImageThumbnail apply(InputStream input) {
                // Mark the stream at the beginning for resets
                int available;
                try {
                    available = input.available();
                } catch (IOException e) {
                    closeQuietly(input);
                    throw new RuntimeException(e);
                }
                // The mark limit is the available byte count. The bounds pass must stay within it
                // for the reset below to succeed.
                input.mark(available);

                BitmapFactory.Options justBounds = new BitmapFactory.Options();
                justBounds.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(input, null, justBounds);
                int shortestSide = justBounds.outHeight;

                try {
                    // The reset is required because the bounds decode consumed the stream. On
                    // failure the stream is closed before the exception is rethrown unchecked.
                    input.reset();
                } catch (IOException e) {
                    closeQuietly(input);
                    throw new RuntimeException(e);
                }

                // This is integer division of the height by targetSize. A 1000-pixel height with
                // targetSize 200 gives 5, which the decoder rounds down to 4. A height below
                // targetSize gives 0, which the decoder treats as 1. A targetSize of 0 throws
                // ArithmeticException.
                int sampleSize = (int) Math.floor(shortestSide/targetSize);
                BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
                sampleOptions.inSampleSize = sampleSize;
                sampleOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap image = BitmapFactory.decodeStream(input, null, sampleOptions);

                try {
                    input.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }

                // rotate if desired.
                if (meta != null && meta.orientation != null) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(meta.orientation.degrees);
                    image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
                }

                return new ImageThumbnail(meta, image);
            }
        })).forwardTo(resultReceiver);

        resultReceiver.complete();
    }

    /**
     * Used on failure paths so the stream is released before the first exception propagates. A
     * close error is swallowed so that it cannot replace that exception.
     */
    private static void closeQuietly(InputStream input) {
        try {
            input.close();
        } catch (IOException ignored) {
        }
    }

    public static class Builder {
        public Context context;
        public ImageMeta meta;
        /**
         * This field is boxed, but the constructor unboxes it, so leaving it null throws
         * NullPointerException when the job is built.
         */
        public Integer targetSize;

        public ContentResolver contentResolver;
        public InputStreamHelper inputStreamHelper;
        public BitmapHelper bitmapHelper;
    }
}
