/*
 * Forwards each image-available callback to a static LayerManager helper, passing the ImageReader
 * through unchanged.
 */
package androidx.compose.ui.graphics.layer;

import android.media.ImageReader;

public final class L09rpCUOLblzv95nULkKOSRc9NcN implements ImageReader.OnImageAvailableListener {
    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        LayerManager.Iz4u2nbNWHfhe(imageReader);
    }
}
