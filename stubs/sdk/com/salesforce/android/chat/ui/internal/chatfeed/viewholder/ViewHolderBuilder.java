/*
 * Stand-in for the chat SDK's ViewHolderBuilder: makes the feed row of one kind of item from its
 * layout.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderBuilder<VH extends RecyclerView.ViewHolder> {
    ViewHolderBuilder setView(View rootView);

    RecyclerView.ViewHolder build();

    int getKey();

    int getLayoutId();
}
