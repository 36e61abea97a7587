/*
 * Runnable queued from KnowledgeRecyclerView's attach callback; when it runs, it requests one more
 * layout of that view.
 */
package com.salesforce.android.knowledge.ui.internal.views;

/**
 * Requests a layout of the recycler view.
 */
class KnowledgeRecyclerView$1 implements Runnable {
	public final KnowledgeRecyclerView recyclerView;

	public KnowledgeRecyclerView$1(KnowledgeRecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

	@Override public final void run() {
		recyclerView.requestLayout();
	}
}
