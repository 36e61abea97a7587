/*
 * Row view for one article summary: bindSummary finds the title, id and icon children by id and
 * fills only those present, and a one-shot layout listener on the title later trims the id's
 * lines. Clicks go through AnimatedOnClickListener.
 */
package com.salesforce.android.knowledge.ui.internal.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.util.AnimatedOnClickListener;

/**
 * Displays an article summary's title, id and icon.
 */
public class ArticleItemView extends RelativeLayout {

    public ArticleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void bindSummary(final ArticleSummary summary, Drawable icon) {
        TextView titleView = findViewById(R.id.title);
        final TextView idView = findViewById(R.id.id);
        ImageView iconView = findViewById(R.id.file_icon);

        if (titleView != null) {
            titleView.setText(summary.getTitle());
            // The id's line limit depends on the title's line count, which is only known after
            // layout; e.g. a 2-line title leaves the id 3 - 2 = 1 line.
            titleView.addOnLayoutChangeListener(new ArticleItemView$1(idView, titleView, summary));
        }

        if (idView != null) {
            idView.setText(summary.getId());
        }

        if (iconView != null) {
            // A null icon takes the image view out of the layout instead of leaving blank space.
            iconView.setVisibility(icon == null ? GONE : VISIBLE);
            iconView.setImageDrawable(icon);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(new AnimatedOnClickListener(getContext(), listener));
    }
}
