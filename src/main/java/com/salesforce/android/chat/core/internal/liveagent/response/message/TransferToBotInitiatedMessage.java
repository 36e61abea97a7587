/*
 * Declares an empty class with no fields or methods.
 */
package com.salesforce.android.chat.core.internal.liveagent.response.message;

public class TransferToBotInitiatedMessage {

}
