/*
 * Marker interface with no methods; extending Serializable makes every implementation
 * serializable.
 */
package com.salesforce.android.chat.core;

import java.io.Serializable;

public interface VisitorNameDataProvider extends Serializable {
}
