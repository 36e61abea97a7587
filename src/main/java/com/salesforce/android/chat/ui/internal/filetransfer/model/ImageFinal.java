/*
 * Holds an image's bytes for transfer, with the MIME type fixed by the constructor.
 */
package com.salesforce.android.chat.ui.internal.filetransfer.model;

public class ImageFinal {
    public final byte[] bytes;
    public final String mimeType;

    public ImageFinal(byte[] bytes) {
        this.bytes = bytes;
        mimeType = "image/jpg";
    }
}
