/*
 * Pairs image metadata with its thumbnail bitmap under a generated id.
 */
package com.salesforce.android.chat.ui.internal.filetransfer.model;

import android.graphics.Bitmap;

import java.util.UUID;

public class ImageThumbnail {
    public final String uuid;
    public final ImageMeta meta;
    public final Bitmap bitmap;

    public ImageThumbnail(ImageMeta meta, Bitmap bitmap) {
        // Each instance gets a fresh random UUID, so two thumbnails of the same image still have
        // distinct ids.
        this.uuid = UUID.randomUUID().toString();
        this.meta = meta;
        this.bitmap = bitmap;
    }
}
