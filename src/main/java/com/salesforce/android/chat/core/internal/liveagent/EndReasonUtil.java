/*
 * Declares an empty public class with no fields or methods.
 */
package com.salesforce.android.chat.core.internal.liveagent;

public class EndReasonUtil {
}
