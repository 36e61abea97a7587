/*
 * Stand-in for the chat SDK's PostSessionMinimizedView: the minimized view of a post-session chat.
 */
package com.salesforce.android.chat.ui.internal.minimize.viewbinder;

import com.salesforce.android.chat.ui.internal.view.ViewBinder;
import com.salesforce.android.chat.ui.internal.view.ViewBinderBuilder;

public class PostSessionMinimizedView implements ViewBinder {
    public static class Builder implements ViewBinderBuilder<PostSessionMinimizedView> {
        @Override
        public int getKey() {
            return 5;
        }

        @Override
        public PostSessionMinimizedView build() {
            return new PostSessionMinimizedView();
        }
    }
}
