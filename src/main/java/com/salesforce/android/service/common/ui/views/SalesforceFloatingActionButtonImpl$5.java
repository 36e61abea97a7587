/*
 * An outline provider that gives the target view an oval outline bounded by an empty rectangle at
 * the origin, whatever the view's own width and height.
 */
package com.salesforce.android.service.common.ui.views;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

class SalesforceFloatingActionButtonImpl$5 extends ViewOutlineProvider {

    @Override public final void getOutline(final View target, final Outline outline) {
        outline.setOval(new Rect(0, 0, 0, 0));
    }
}
