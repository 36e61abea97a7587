/*
 * Empty interface that declares no methods for implementers to provide.
 */
package com.salesforce.android.cases.core;

public interface CaseClientCallbacks {
}
