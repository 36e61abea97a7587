/*
 * Stand-in for the chat SDK's MinimizedViewStateHandler, the view state of a chat that can shrink
 * to a minimized view. The chat here runs full screen, so it is never the handler in use.
 */
package com.salesforce.android.chat.ui.internal.model.minimize;

public interface MinimizedViewStateHandler {
    void minimize();
}
