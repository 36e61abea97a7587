/*
 * Serializable community, identified by id and with its URL path.
 */
package com.salesforce.android.cases.core.model;

import java.io.Serializable;

public interface Community extends Serializable {

    String getId();

    String getUrlPath();
}
