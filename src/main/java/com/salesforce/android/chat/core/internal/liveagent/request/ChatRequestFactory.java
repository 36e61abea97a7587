/*
 * Declares an empty factory class with no fields, constructors or methods.
 */
package com.salesforce.android.chat.core.internal.liveagent.request;

public class ChatRequestFactory {

}
