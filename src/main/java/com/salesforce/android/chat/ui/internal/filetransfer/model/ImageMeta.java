/*
 * Carries an image's content URI, MIME type and orientation as immutable public fields, with a
 * readable string form.
 */
package com.salesforce.android.chat.ui.internal.filetransfer.model;

import android.net.Uri;

import com.salesforce.android.service.common.utilities.spatial.Orientation;

import java.util.Locale;

public class ImageMeta {
    public final Uri uri;
    public final String mimeType;
    public final Orientation orientation;

    public ImageMeta(Uri uri, String mimeType, Orientation orientation) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.orientation = orientation;
    }

    @Override
    public final String toString() {
        // Locale.US keeps the output the same on every device locale, and getSimpleName reports
        // the runtime class, giving for example ImageMeta[uri=..., mimetype=image/png,
        // orientation=...].
        return String.format(
                Locale.US,
                "%s[uri=%s, mimetype=%s, orientation=%s]",
                getClass().getSimpleName(),
                uri,
                mimeType,
                orientation);
    }
}
