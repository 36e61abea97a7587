/*
 * Handles minimize-listener callbacks for a thumbnail. Moves are only logged as an analytics
 * event. View creation inflates the thumbnail layout into the given parent and hides its icon.
 */
package com.salesforce.android.knowledge.ui.internal.minimize;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.service.common.analytics.internal.InternalServiceAnalytics;
import com.salesforce.android.service.common.ui.internal.minimize.MinimizeListener;
import com.salesforce.android.service.common.utilities.spatial.Coordinate;

public class MinimizeControl implements MinimizeListener {
    public MinimizeContext minimizeContext;

    @Override
    public final void onMinimize(Context context) {
        throw null;
    }

    @Override
    public final void onMaximize() {
        throw null;
    }

    @Override
    public final void onDismiss() {
        throw null;
    }

    @Override
    public final void onMove(Coordinate coordinate) {
        // Only the event name is logged; the new coordinate is not passed along.
        InternalServiceAnalytics.logEvent("KNOWLEDGE_UI_USER_MOVE_THUMBNAIL");
    }

    @Override
    public final void onCreateView(ViewGroup parentView, Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because a non-null root is given, the layout is attached to parentView and the parent is
        // returned, so the lookups below search the parent's whole tree.
        View view = inflater.inflate(R.layout.skdk_svc_assistant_ui_thumbnail, parentView);

        ImageView imageView = (ImageView) view.findViewById(R.id.skdk_svc_thumbnail_icon);
        // The drawable is cleared and the view set to GONE, so the icon shows nothing and takes no
        // layout space.
        imageView.setImageDrawable(null);
        imageView.setVisibility(View.GONE);

        TextView titleView = (TextView) view.findViewById(R.id.skdk_svc_thumbnail_title);
        throw null;
    }
}
