/*
 * This image-available listener passes each ready ImageReader to a static LayerManager method and
 * keeps no state of its own.
 */
package androidx.compose.ui.graphics.layer;

import android.media.ImageReader;

public final class V91YBlExyy5vKfA implements ImageReader.OnImageAvailableListener {
    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        LayerManager.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(imageReader);
    }
}
