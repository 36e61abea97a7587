/*
 * Coordinator layout behavior that slides a child up as the view placed right after it in the
 * parent moves, hiding the child in proportion. Each change of that view recomputes the child's
 * vertical translation from the view's position and height.
 */
package com.salesforce.android.service.common.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SalesforcePushUpAndHideBehavior extends CoordinatorLayout.Behavior {
    public SalesforcePushUpAndHideBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Only the next sibling in child order counts; a last child has no dependency.
        return parent.indexOfChild(dependency) == parent.indexOfChild(child) + 1;
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // A zero height would divide by zero below, so the child is left as it is.
        if (dependency == null || dependency.getHeight() <= 0) {
            return false;
        }
        float offset = dependency.getTranslationY() + (((float) (child.getBottom() - dependency.getTop())) * -1.0f);
        // Example: offset -50, child height 40, dependency height 200 gives -50 - 40 * (-0.25) =
        // -40.
        float translationY = offset - (((float) child.getHeight()) * (offset / ((float) dependency.getHeight())));
        child.setTranslationY(translationY);
        return true;
    }
}
