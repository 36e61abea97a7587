/*
 * Stand-in for the chat SDK's InSessionMinimizedView: the minimized view of a in-session chat.
 */
package com.salesforce.android.chat.ui.internal.minimize.viewbinder;

import com.salesforce.android.chat.ui.internal.view.ViewBinder;
import com.salesforce.android.chat.ui.internal.view.ViewBinderBuilder;

public class InSessionMinimizedView implements ViewBinder {
    public static class Builder implements ViewBinderBuilder<InSessionMinimizedView> {
        @Override
        public int getKey() {
            return 4;
        }

        @Override
        public InSessionMinimizedView build() {
            return new InSessionMinimizedView();
        }
    }
}
