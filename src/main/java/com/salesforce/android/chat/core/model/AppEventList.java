package com.salesforce.android.chat.core.model;

import java.io.Serializable;

/**
 * Collection of app events.
 */
public class AppEventList implements Serializable {

}
