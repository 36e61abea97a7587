/*
 * Stand-in for the chat SDK's ViewFactory: makes the view binder of a key from its builder.
 */
package com.salesforce.android.chat.ui.internal.view;

import com.salesforce.android.chat.ui.internal.state.AvatarCache;

public class ViewFactory {
    public final AvatarCache avatarCache;
    private final ViewBinderBuilder<?>[] viewBinderBuilders;

    public ViewFactory(Builder builder) {
        avatarCache = builder.avatarCache;
        viewBinderBuilders = builder.viewBinderBuilders;
    }

    /** Null when no builder has the key. */
    public ViewBinder createViewBinder(int key) {
        for (ViewBinderBuilder<?> builder : viewBinderBuilders) {
            if (builder.getKey() == key) {
                return builder.build();
            }
        }
        return null;
    }

    public static class Builder {
        public AvatarCache avatarCache;
        public ViewBinderBuilder<?>[] viewBinderBuilders;
    }
}
