/*
 * Takes a directory name relative to external storage and makes sure that directory exists. It
 * then writes the absolute path of fileName inside it into the ContentValues supplied by the
 * caller.
 */
package com.salesforce.android.chat.ui.internal.filetransfer;

import android.content.ContentValues;
import android.os.Environment;

import com.salesforce.android.service.common.utilities.functional.Consumer;

import java.io.File;
import java.util.Locale;

/**
 * Points the "_data" column at the file inside the given external storage directory,
 * creating the directory when it does not exist yet.
 */
class ImageFileDataConsumer implements Consumer<String> {
    public final ImageContentResolver resolver;
    public final String fileName;
    public final ContentValues values;

    @SuppressWarnings("WeakerAccess")
    public ImageFileDataConsumer(ImageContentResolver resolver, String fileName, ContentValues values) {
        this.resolver = resolver;
        this.fileName = fileName;
        this.values = values;
    }

    @Override
    public final void CNxKQ3Cl4BqCWbRiVT5h1UAH(String directory) {
        // Locale.US keeps the formatting independent of the device locale. Example: directory
        // "Pictures/Chat" gives "<external storage root>/Pictures/Chat", and with fileName "a.jpg"
        // the stored value ends in "/Pictures/Chat/a.jpg".
        final String filePath = String.format(
                Locale.US, "%s/%s",
                Environment.getExternalStorageDirectory(), directory
        );

        // mkdir creates only the last path segment, so it fails when a parent is missing; on
        // failure no "_data" entry is put and the values are left unchanged.
        if ((new File(filePath)).exists() || (new File(filePath)).mkdir()) {
            values.put("_data", new StringBuilder(filePath).append("/").append(fileName).toString());
        }

    }
}
