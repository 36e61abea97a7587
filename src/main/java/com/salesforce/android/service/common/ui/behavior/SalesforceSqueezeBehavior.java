/*
 * Coordinator layout behavior that sizes a child to fill the space between a top view and a bottom
 * view, both named by ids read from attributes. It pushes the child down by the top view's height.
 * It reacts when either named view changes.
 */
package com.salesforce.android.service.common.ui.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.salesforce.android.service.common.ui.R;

public class SalesforceSqueezeBehavior extends CoordinatorLayout.Behavior {
    public final int topViewId;
    public final int bottomViewId;

    public SalesforceSqueezeBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The styled attributes are recycled in finally, so they are released even if reading an
        // id throws.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.squeezeAttrs, 0, 0);
        try {
            // A missing attribute yields id 0, and no view has that id to match.
            this.topViewId = styledAttributes.getResourceId(0, 0);
            this.bottomViewId = styledAttributes.getResourceId(1, 0);
        } finally {
            styledAttributes.recycle();
        }
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency.getId() == this.topViewId || dependency.getId() == this.bottomViewId;
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        View view = parent.findViewById(this.topViewId);
        View view2 = parent.findViewById(this.bottomViewId);
        // With no top view, the parent's bottom is used and the top height counts as zero.
        int bottom = view != null ? view.getBottom() : parent.getBottom();
        int height = view != null ? view.getHeight() : 0;
        int translationY = view != null ? (int) view.getTranslationY() : 0;
        int height2 = view2 != null ? view2.getHeight() : 0;
        int translationY2 = view2 != null ? (int) view2.getTranslationY() : 0;
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        // Example: parent height 1000, top bottom 100, top translation -20, bottom height 150,
        // bottom translation 30 gives 1000 - 100 + 20 - 150 + 30 = 800.
        layoutParams.height = (parent.getHeight() - bottom) - translationY;
        layoutParams.height -= height2;
        layoutParams.height += translationY2;
        child.setLayoutParams(layoutParams);
        // The offset is the top view's height, not its bottom or translation.
        child.setTranslationY((float) height);
        return true;
    }
}
