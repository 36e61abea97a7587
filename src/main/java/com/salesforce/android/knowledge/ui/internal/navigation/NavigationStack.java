/*
 * Keeps navigation history in a thread-safe deque; push and pop add and remove at its head.
 */
package com.salesforce.android.knowledge.ui.internal.navigation;

import java.util.concurrent.LinkedBlockingDeque;

class NavigationStack extends LinkedBlockingDeque<NavigationStack.Entry> {

    public static class Entry {
    }

    @Override
    public final void push(Entry entry) {
        super.push(entry);
        throw null;
    }

    @Override
    public final Entry pop() {
        // Throws NoSuchElementException when the stack is empty.
        Entry navigationEntry = super.pop();
        throw null;
    }
}
