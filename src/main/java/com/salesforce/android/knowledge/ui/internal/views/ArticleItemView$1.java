package com.salesforce.android.knowledge.ui.internal.views;

import android.view.View;
import android.widget.TextView;

import com.salesforce.android.knowledge.core.model.ArticleSummary;

/**
 * Once the title has been laid out, limits the id view to the lines the title leaves free.
 */
class ArticleItemView$1 implements View.OnLayoutChangeListener {
	public final TextView subtitleView;
	public final TextView titleView;
	public final ArticleSummary summary;

	public ArticleItemView$1(TextView subtitleView, TextView titleView, ArticleSummary summary) {
		this.subtitleView = subtitleView;
		this.titleView = titleView;
		this.summary = summary;
	}

	@Override public final void onLayoutChange(View v,
											   int left, int top, int right, int bottom,
											   int oldLeft, int oldTop, int oldRight, int oldBottom) {
		// The title view is never null here, because bindSummary creates this listener only when
		// it found one. The subtitle view may be null.
		TextView titleView = this.titleView;

		// Example: a 1-line title leaves the id 2 lines, and a 2-line title leaves it 1. A title
		// of 3 or more lines still leaves the id 1 line.
		if (subtitleView != null) {
			// There's room for 3 lines.  If the title view itself is 2 or more lines, the article id
			// view should occupy the remainder, min one line.
			subtitleView.setMaxLines(Math.max(1, 3 - titleView.getLineCount()));
			subtitleView.setText(summary.getId());
		}

		// Only want to do this once.
		titleView.removeOnLayoutChangeListener(this);
	}
}
