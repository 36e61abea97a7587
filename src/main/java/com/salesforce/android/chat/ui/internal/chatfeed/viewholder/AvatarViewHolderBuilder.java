/*
 * Extends ViewHolderBuilder with a chainable setter for the AvatarCache that built holders use to
 * draw agent avatars.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.ui.internal.state.AvatarCache;

/**
 * Builder that supports setting AvatarCache
 */
public interface AvatarViewHolderBuilder<VH extends RecyclerView.ViewHolder> extends ViewHolderBuilder<VH> {
    AvatarViewHolderBuilder setAvatarCache(AvatarCache cache);
}
