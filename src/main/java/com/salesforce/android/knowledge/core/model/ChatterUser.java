package com.salesforce.android.knowledge.core.model;

import java.io.Serializable;

/** The ChatterUser interface defines a model representing a ChatterUser. */

public interface ChatterUser extends Serializable {
    /** The email associated with this user. */
    String getEmail();

    /** The unique identifier for this user. */
    String getId();

    /** The (full) name associated with this user. */
    String getName();

    /** The URL of the image associated with this user. */
    String getPhotoUrl();

    /** The username associated with this user. */
    String getUsername();
}
