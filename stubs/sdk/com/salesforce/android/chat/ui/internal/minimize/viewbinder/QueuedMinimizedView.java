/*
 * Stand-in for the chat SDK's QueuedMinimizedView: the minimized view of a queued chat.
 */
package com.salesforce.android.chat.ui.internal.minimize.viewbinder;

import com.salesforce.android.chat.ui.internal.view.ViewBinder;
import com.salesforce.android.chat.ui.internal.view.ViewBinderBuilder;

public class QueuedMinimizedView implements ViewBinder {
    public static class Builder implements ViewBinderBuilder<QueuedMinimizedView> {
        @Override
        public int getKey() {
            return 3;
        }

        @Override
        public QueuedMinimizedView build() {
            return new QueuedMinimizedView();
        }
    }
}
