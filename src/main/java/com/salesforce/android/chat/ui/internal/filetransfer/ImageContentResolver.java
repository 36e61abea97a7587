/*
 * Groups the collaborators used to resolve image content into one holder with final fields: an
 * ExifReader, the Android ContentResolver, a ContentFactory, a ContentQueryHelper and an Optional
 * stored as cursorFactoryOptional. The values come from a Builder whose public fields are set
 * first and then passed to the constructor.
 */
package com.salesforce.android.chat.ui.internal.filetransfer;

import android.content.ContentResolver;
import android.content.Context;

import com.salesforce.android.service.common.utilities.functional.Optional;
import com.salesforce.android.service.common.utilities.internal.android.ContentFactory;
import com.salesforce.android.service.common.utilities.internal.android.CursorFactory;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

class ImageContentResolver {

    /**
     * One logger shared by every instance, created through ServiceLogging for this class.
     */
    public static final ServiceLogger logger = ServiceLogging.CNxKQ3Cl4BqCWbRiVT5h1UAH(ImageContentResolver.class, null);

    public final ExifReader exifReader;
    public final ContentResolver contentResolver;
    public final ContentFactory contentFactory;
    public final ContentQueryHelper queryHelper;
    public final Optional cursorFactoryOptional;

    /**
     * Copies references from the builder once, so later changes to the builder's fields do not
     * reach this instance. Nothing is checked, so a field left null on the builder stays null
     * here.
     */
    public ImageContentResolver(Builder builder) {
        this.exifReader = builder.exifReader;
        this.contentResolver = builder.contentResolver;
        this.contentFactory = builder.contentFactory;
        this.queryHelper = builder.queryHelper;
        this.cursorFactoryOptional = builder.optional;
    }

    /**
     * Has no build method or validation; callers assign the fields directly and pass the builder
     * to the ImageContentResolver constructor.
     */
    public static class Builder {

        public CursorFactory cursorFactory;
        public ExifReader exifReader;
        public ContentResolver contentResolver;
        public ContentFactory contentFactory;
        public ContentQueryHelper queryHelper;
        public Optional optional;
        public Context context;

    }
}
