/*
 * Package-private class with no members and no behavior.
 */
package com.salesforce.android.service.common.http.auth;

class AuthHelper {
}
