package com.salesforce.android.service.common.http.okhttp;

import com.salesforce.android.service.common.http.Challenge;

/**
 * OkHttp {@link Challenge}
 */
public class SalesforceHttpChallenge implements Challenge {
}
