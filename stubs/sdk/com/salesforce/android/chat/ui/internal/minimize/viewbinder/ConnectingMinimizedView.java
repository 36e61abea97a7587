/*
 * Stand-in for the chat SDK's ConnectingMinimizedView: the minimized view of a connecting chat.
 */
package com.salesforce.android.chat.ui.internal.minimize.viewbinder;

import com.salesforce.android.chat.ui.internal.view.ViewBinder;
import com.salesforce.android.chat.ui.internal.view.ViewBinderBuilder;

public class ConnectingMinimizedView implements ViewBinder {
    public static class Builder implements ViewBinderBuilder<ConnectingMinimizedView> {
        @Override
        public int getKey() {
            return 2;
        }

        @Override
        public ConnectingMinimizedView build() {
            return new ConnectingMinimizedView();
        }
    }
}
