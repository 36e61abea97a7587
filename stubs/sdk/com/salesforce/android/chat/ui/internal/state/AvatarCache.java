/*
 * Stand-in for the chat SDK's AvatarCache: the agents' avatar images by agent id.
 */
package com.salesforce.android.chat.ui.internal.state;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class AvatarCache {
    public final Context context;
    public final Map<String, Drawable> avatars = new HashMap<>();

    public AvatarCache(Context context) {
        this.context = context;
    }
}
