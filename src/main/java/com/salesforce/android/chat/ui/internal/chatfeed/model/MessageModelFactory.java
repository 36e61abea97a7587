/*
 * Declares no fields, constructors or methods beyond the implicit default constructor.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.model;

public class MessageModelFactory {
}
