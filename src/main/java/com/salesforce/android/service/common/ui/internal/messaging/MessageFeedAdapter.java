/*
 * Keeps an ordered list of feed items and serves it to a RecyclerView, hiding a row's group header
 * when the item after it arrived within the grouping window. Mutations go through add, append,
 * updateItem and remove, which change the list and then report the position to the delegate, which
 * this adapter registers itself on. The recyclerView and layoutManager fields are set only while
 * attached, so header tweaks and scrolling quietly do nothing when detached. Grouping is decided
 * in one place, shouldGroup, and used both when binding rows and when appending.
 */
package com.salesforce.android.service.common.ui.internal.messaging;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.service.common.ui.internal.android.LayoutInflaterFactory;
import com.salesforce.android.service.common.ui.internal.android.RecyclerViewAdapter;
import com.salesforce.android.service.common.ui.internal.android.RecyclerViewAdapterDelegate;

import java.util.ArrayList;

/**
 * Adapter for rendering messages.
 */
public class MessageFeedAdapter implements RecyclerViewAdapter<RecyclerView.ViewHolder>, MessageFeedModel {
    /**
     * Backing list in display order, where position 0 is the first row; every adapter position
     * maps directly to an index here.
     */
    public final ArrayList items = new ArrayList<>();

    public final ViewHolderFactory viewHolderFactory;
    public final LayoutInflaterFactory layoutInflaterFactory;
    public final RecyclerViewAdapterDelegate delegate;
    /**
     * Maximum gap in milliseconds between two items' timestamps for them to share a group; the
     * builder's boxed Long must be set, because unboxing null throws.
     */
    public final long groupingWindow;

    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView.
     */
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    public MessageFeedAdapter(Builder builder) {
        viewHolderFactory = builder.viewHolderFactory;
        layoutInflaterFactory = builder.layoutInflaterFactory;
        delegate = builder.delegate;
        // Registers this adapter on the delegate so the delegate's notify calls can reach it.
        delegate.adapter = this;
        groupingWindow = builder.groupingWindow;
    }

    @Override
    public int indexOfItem(Object item) {
        return items.indexOf(item);
    }

    @Override
    public void add(int index, Object item) {
        int lastItemIndex = items.size() - 1;
        // Header adjustment is considered only for insertions at the end; inserting in the middle
        // leaves existing headers as bound.
        if (index == items.size() || index == items.size() + 1) {
            // Yields null for an empty list, and shouldGroup then returns false, so the first item
            // never hides a header.
            Object lastItem = items.isEmpty() || lastItemIndex >= items.size() || lastItemIndex < 0 ? null : items.get(lastItemIndex);
            if (shouldGroup(lastItem, item)) {
                RecyclerView.ViewHolder viewHolder = getLastViewHolder();
                // The previous last row's header is hidden because that row is no longer the end
                // of its group; the lookup returns null when the row is off screen or not laid
                // out, and a later bind then decides instead.
                if (viewHolder != null && viewHolder instanceof GroupableView) {
                    ((GroupableView) viewHolder).hideGroupHeader();
                }
            }
        }

        items.add(index, item);
        // The reported position is the index the item was inserted at.
        delegate.notifyItemInserted(index);
    }

    public void append(Object item) {
        int lastItemIndex = items.size() - 1;
        Object lastItem = items.isEmpty() || lastItemIndex >= items.size() || lastItemIndex < 0 ? null : items.get(lastItemIndex);
        if (shouldGroup(lastItem, item)) {
            RecyclerView.ViewHolder viewHolder = getLastViewHolder();
            if (viewHolder != null && viewHolder instanceof GroupableView) {
                ((GroupableView) viewHolder).hideGroupHeader();
            }
        }

        items.add(item);
        // After appending, the new item sits at size minus one, e.g. index 4 when the list grows
        // to 5 items.
        int adapterIndex = items.size() - 1;
        delegate.notifyItemInserted(adapterIndex);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Items have no stable ids.
        return RecyclerView.NO_ID;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = items.get(position);
        int viewType = viewHolderFactory.getViewType(object);
        return viewType;
    }

    @Override
    public void updateItem(Object chatItem) {
        // Items not in the list are ignored; indexOf matches the first element that is equal by
        // equals.
        if (!items.contains(chatItem)) {
            return;
        }

        int index = items.indexOf(chatItem);

        delegate.notifyItemChanged(index);
    }

    public RecyclerView.ViewHolder getLastViewHolder() {
        if (recyclerView != null && !items.isEmpty()) {
            // The lookup returns null when that position has no laid-out holder.
            return recyclerView.findViewHolderForAdapterPosition(items.size() - 1);
        }

        return null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The RecyclerView must use a LinearLayoutManager, or this cast throws ClassCastException.
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object object = items.get(position);

        int aboveItemIndex = position + 1;
        // The next item in the list, or null for the last row, so the last row always shows its
        // header.
        Object aboveItem = items.isEmpty() || aboveItemIndex >= items.size() || aboveItemIndex < 0 ? null : items.get(aboveItemIndex);
        // Hides this row's header when the next item groups with it, so only the final item of a
        // group shows a header.
        if (shouldGroup(object, aboveItem)) {
            if (holder != null && holder instanceof GroupableView) {
                ((GroupableView) holder).hideGroupHeader();
            }
        } else {
            if (holder != null && holder instanceof GroupableView) {
                ((GroupableView) holder).showGroupHeader();
            }
        }

        int viewType = holder.getItemViewType();
        viewHolderFactory.bindViewHolder(holder, viewType, object);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        return viewHolderFactory.createViewHolder(parent, inflater, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Only clears state for the view it is attached to, so detaching from some other
        // RecyclerView leaves it in place.
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
            this.layoutManager = null;
        }
    }

    @Override
    public void remove(Object chatItem) {
        if (!items.contains(chatItem)) {
            return;
        }

        int index = items.indexOf(chatItem);
        items.remove(index);
        delegate.notifyItemRemoved(index);

        // The header is shown again on the row at the new last position after the removal is
        // reported.
        RecyclerView.ViewHolder viewHolder = getLastViewHolder();
        if (viewHolder != null && viewHolder instanceof GroupableView) {
            ((GroupableView) viewHolder).showGroupHeader();
        }
    }

    @Override
    public boolean isNearBottom() {
        // Without a layout manager, for example when detached, the feed is reported as not near
        // the bottom.
        if (layoutManager != null) {
            int lastVisibleIndex = layoutManager.findLastCompletelyVisibleItemPosition();
            int lastIndex = getItemCount() - 1;
            // True when at most one row past the last fully visible one remains; with 10 items,
            // lastIndex is 9 and a visible index of 8 gives 9 >= 9, true, while 7 gives false.
            return lastVisibleIndex + 1 >= lastIndex;
        }

        return false;
    }

    @Override
    public void scrollToBottom() {
        // The target is taken when the call is made, so items added before the posted runnable
        // runs are not included.
        final int last = getItemCount() - 1;
        if (recyclerView != null) {
            // Posting waits until pending layout has been processed, so the newly inserted rows
            // exist before scrolling.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // Reads the field again because the adapter may have been detached before the
                    // runnable ran.
                    RecyclerView recyclerView = MessageFeedAdapter.this.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(last);
                    }
                }
            });
        }
    }

    /** Compare two {@link Message}'s to determine whether they are close enough to be grouped. */
    public boolean shouldGroup(Object message1, Object message2) {
        if (message1 == null || message2 == null) {
            return false;
        }

        if (MultiActorMessage.class.isInstance(message1) && MultiActorMessage.class.isInstance(message2)) {
            MultiActorMessage multiActorMessage1 = (MultiActorMessage) message1;
            MultiActorMessage multiActorMessage2 = (MultiActorMessage) message2;
            // Multi-actor items group only when they share an id and the second timestamp is at
            // most the window after the first; with a 60000 ms window, times 1000 and 50000 give
            // 49000, so they group. A second item that is older also passes, since the difference
            // is then negative.
            if (multiActorMessage2.getTimestamp().getTime() - multiActorMessage1.getTimestamp().getTime() <= groupingWindow
                    && multiActorMessage1.getId().equals(multiActorMessage2.getId())){
                return true;
            }
            return false;
        } else if (Message.class.isInstance(message1) && Message.class.isInstance(message2)
                && !MultiActorMessage.class.isInstance(message1) && !MultiActorMessage.class.isInstance(message2)) {
            Message chatMessage1 = (Message) message1;
            Message chatMessage2 = (Message) message2;
            if (chatMessage2.getTimestamp().getTime() - chatMessage1.getTimestamp().getTime() <= groupingWindow) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Fields are filled in directly by the caller before it is passed to the constructor, which
     * reads each one once.
     */
    public static class Builder {
        public ViewHolderFactory viewHolderFactory;
        public LayoutInflaterFactory layoutInflaterFactory;
        public Long groupingWindow;
        public RecyclerViewAdapterDelegate delegate;
    }
}
