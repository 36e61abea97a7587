/*
 * Frame layout that, each time it is attached, asks for window insets to be dispatched again, so a
 * layout attached after the first inset pass still receives them.
 */
package com.salesforce.android.knowledge.ui.internal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

// Requests window insets once attached when it fits system windows
public class InsetFrameLayout extends FrameLayout {
    public InsetFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        // The super call runs first so the view counts as attached when insets are requested.
        super.onAttachedToWindow();
        if (ViewCompat.getFitsSystemWindows(this)) {
            ViewCompat.requestApplyInsets(this);
        }
    }
}
