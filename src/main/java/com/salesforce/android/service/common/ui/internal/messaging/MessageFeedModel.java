package com.salesforce.android.service.common.ui.internal.messaging;

/**
 * Model for adding and removing items from a message feed.
 */
public interface MessageFeedModel {
    /** Find the index of a given item. */
    int indexOfItem(Object item);

    /** Add an item to the model at the specified index. */
    void add(int index, Object item);

    /** Notify the view that an item has changed. */
    void updateItem(Object item);

    /** Remove an item from the model. */
    void remove(Object item);

    /** Predicate for whether the user is scrolling near the feeds bottom */
    boolean isNearBottom();

    /** Scrolls to the bottom */
    void scrollToBottom();
}
