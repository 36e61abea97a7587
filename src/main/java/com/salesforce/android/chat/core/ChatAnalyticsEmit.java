/*
 * Final class with no members, so it cannot be extended.
 */
package com.salesforce.android.chat.core;

public final class ChatAnalyticsEmit {
}
