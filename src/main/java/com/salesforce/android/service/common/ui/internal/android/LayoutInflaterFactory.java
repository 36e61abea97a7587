/*
 * Declares no members; it carries no state or behaviour.
 */
package com.salesforce.android.service.common.ui.internal.android;

public class LayoutInflaterFactory {

}
