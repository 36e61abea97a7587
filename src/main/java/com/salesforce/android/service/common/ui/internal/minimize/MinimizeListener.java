package com.salesforce.android.service.common.ui.internal.minimize;

import android.content.Context;
import android.view.ViewGroup;

import com.salesforce.android.service.common.utilities.spatial.Coordinate;

/**
 * A listener for Minimize
 */
public interface MinimizeListener {
    /**
     * Called when mode goes into minimized
     */
    void onMinimize(Context context);

    /**
     * Called when minimized view is dismissed
     */
    void onDismiss();

    /**
     * Called when minimized view is restored
     */
    void onRestore();

    /**
     * Called when position changes for the minimized view
     */
    void onPositionChanged(Coordinate coordinate);

    /**
     * Called when minimized view is attached to the window.
     * This event may be used to gain reference to the parent view (which is hosting the minimized view)
     */
    void onViewAttached(ViewGroup dialogParent, Context context);
}
