package com.salesforce.android.cases.core.model;

/**
 * This interface represents the data of a chatter actor.
 *
 */
public interface Actor {

    boolean isActive();

    boolean isExternal();

    String getDisplayName();

    /**
     * Photo has its own URL getters alongside the two declared here.
     */
    Photo getPhoto();

    String getSmallPhotoUrl();

    String getLargePhotoUrl();

    String getTitle();

    String getUsername();

    String getId();

    String getType();

}
