package com.salesforce.android.knowledge.ui.internal.home;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager that scrolls a requested position to the top of the list.
 */
public class ScrollToTopLayoutManager extends LinearLayoutManager {
    public ScrollToTopLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final void scrollToPosition(int position) {
        // Offset 0 puts the item's start edge at the top of the list. The default only scrolls far
        // enough to make the item visible.
        scrollToPositionWithOffset(position, 0);
    }
}
