/*
 * Package-private ResponseSummary implementation with no members.
 */
package com.salesforce.android.service.common.http.auth;

import com.salesforce.android.service.common.http.ResponseSummary;

class AuthResponseSummary implements ResponseSummary {
}
