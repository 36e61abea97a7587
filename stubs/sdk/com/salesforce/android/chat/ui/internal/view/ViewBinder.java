/*
 * Stand-in for the chat SDK's ViewBinder: binds one of the chat's views to its presenter.
 */
package com.salesforce.android.chat.ui.internal.view;

public interface ViewBinder {
}
