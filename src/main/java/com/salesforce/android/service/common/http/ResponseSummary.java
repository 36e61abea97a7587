/*
 * Empty interface with no members, implemented by response summary types.
 */
package com.salesforce.android.service.common.http;

public interface ResponseSummary {
}
