/*
 * Reads the image at meta.uri through the stream helper, downsamples it until its full-quality
 * JPEG encoding fits under about 2.3 MiB, and delivers the bytes as an ImageFinal. run maps the
 * opened stream through a decoding function. A bounds-only decode gives the pixel count, which
 * seeds a power-of-two sample exponent. Each loop pass resets the stream, decodes, rotates by
 * meta.orientation when set, and compresses, raising the exponent while the output is too large.
 * The mapped result is forwarded to the receiver, which is then marked complete.
 */
package com.salesforce.android.chat.ui.internal.filetransfer.job;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.salesforce.android.chat.ui.internal.filetransfer.model.ImageFinal;
import com.salesforce.android.chat.ui.internal.filetransfer.model.ImageMeta;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.control.ResultReceiver;
import com.salesforce.android.service.common.utilities.functional.Function;
import com.salesforce.android.service.common.utilities.internal.android.BitmapHelper;
import com.salesforce.android.service.common.utilities.internal.stream.InputStreamHelper;
import com.salesforce.android.service.common.utilities.threading.Job;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FinalImageJob implements Job<ImageFinal> {
    public final ImageMeta meta;
    public final ContentResolver contentResolver;
    public final InputStreamHelper inputStreamHelper;
    public final BitmapHelper bitmapHelper;
    public FinalImageJob(FinalImageJob.Builder builder) {
        meta = builder.meta;
        contentResolver = builder.contentResolver;
        inputStreamHelper = builder.inputStreamHelper;
        bitmapHelper = builder.bitmapHelper;
    }

    @Override
    public final void run(ResultReceiver resultReceiver) {
        ((BasicAsync) inputStreamHelper.openInputStream(contentResolver, meta.uri).map(new Function<InputStream, ImageFinal>() {
            @Override
            public ImageFinal apply(InputStream input) {
                try {
                // Mark the stream at the beginning for resets
                int available;
                try {
                    available = input.available();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                // The mark lets each decode pass reset to the start of the stream. Its read limit
                // is three times the bytes reported available, so no pass may read past that
                // before resetting.
                input.mark(available * 3);

                // Determine the appropritate sample size for the image
                BitmapFactory.Options justBounds = new BitmapFactory.Options();
                justBounds.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(input, null, justBounds);
                int numberOfPixels = justBounds.outWidth*justBounds.outHeight;
                double colorsPerPixel = 4;
                // Example: a 4000x3000 image has 12,000,000 pixels, and times 4 over 8 that is
                // 6,000,000. Against the threshold of 2,411,724.8 the ratio is about 2.49, and its
                // log2 is about 1.32, so the loop starts at exponent 1 (inSampleSize 2). Images
                // already under the threshold clamp to 0 (inSampleSize 1).
                double sizeThreshold = 1024 * 1024 * 2.3; // Image threshold size

                // Smallest power-of-two exponent that may bring the image under the threshold
                double maxSampleSize = (Math.max(Math.log((numberOfPixels*colorsPerPixel/8.0)/sizeThreshold)/Math.log(2), 0));


                // Now lets try resampling a few times to stay under the size threshold
                byte[] finalImageBytes;
                // Each pass raises the exponent by one, doubling inSampleSize. The loop exits only
                // once the JPEG bytes are at or below sizeThreshold.
                for(int sampleSize = (int) maxSampleSize;;sampleSize++) {
                    // Reset the stream
                    try {
                        input.reset();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }

                    // Resample with the requested sample size
                    BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
                    sampleOptions.inSampleSize = (int) Math.pow(2, sampleSize);
                    sampleOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = BitmapFactory.decodeStream(input, null, sampleOptions);

                    // rotate if desired.
                    if (meta != null && meta.orientation != null) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(meta.orientation.degrees);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }

                    // Convert to bytes.
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    // Quality is fixed at 100, so only downsampling shrinks the output.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                    finalImageBytes = output.toByteArray();

                    // If its still too big repeat
                    if(finalImageBytes.length > sizeThreshold) {
                        continue;
                    }

                    break;
                }

                return new ImageFinal(finalImageBytes);
                } finally {
                    // Closing in finally releases the stream both on success and when an exception
                    // is thrown. A failing close is rethrown unchecked.
                    try {
                        input.close();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        })).forwardTo(resultReceiver);

        resultReceiver.complete();
    }

    /**
     * The constructor copies these public fields, so set meta, contentResolver and
     * inputStreamHelper before building the job. Changes made afterwards do not reach the job.
     */
    public static class Builder {
        public Context context;
        public ImageMeta meta;

        public ContentResolver contentResolver;
        public InputStreamHelper inputStreamHelper;
        public BitmapHelper bitmapHelper;
    }
}
