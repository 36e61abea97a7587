/*
 * Empty class with no fields or methods; it only provides the type.
 */
package com.salesforce.android.chat.core;

public class ChatAnalytics {
}
