/*
 * Stand-in for the chat SDK's ToolbarViewBinder: a view binder that also shows the chat's toolbar.
 */
package com.salesforce.android.chat.ui.internal.view;

public interface ToolbarViewBinder {
}
