/*
 * RecyclerView subclass whose only change is in the attach callback, which queues a
 * KnowledgeRecyclerView$1 so a layout is requested after the current attach work ends.
 */
package com.salesforce.android.knowledge.ui.internal.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Customized RecyclerView.  Post onAttachedToWindow to forcibly lay out.
 */
public class KnowledgeRecyclerView extends RecyclerView {
    public KnowledgeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting defers the request to the message queue instead of requesting layout during
        // attach.
        post(new KnowledgeRecyclerView$1(this));
    }
}
