package com.salesforce.android.cases.core.model;

/**
 * This interface represents the data of a user's profile photo.
 */
public interface Photo {

    /**
     * Each size has its own getter, and none is derived from another.
     */
    String getUrl();

    String getLargePhotoUrl();

    String getSmallPhotoUrl();

    String getStandardPhotoUrl();

    String getMediumPhotoUrl();

    String getThumbnailUrl();

}
