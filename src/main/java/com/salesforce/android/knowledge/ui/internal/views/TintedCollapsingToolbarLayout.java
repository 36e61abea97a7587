/*
 * Collapsing toolbar layout that applies the style helper's typeface and text styling to its title
 * and recolors the child Toolbar's navigation and menu icons as scrims are shown or hidden. The
 * Toolbar is found lazily during measure or draw, and setToolbarTint does nothing until one is
 * found. With animation, one reused ValueAnimator runs from currentTint to the target color and
 * its $1 listener feeds each frame back to setToolbarTint.
 */
package com.salesforce.android.knowledge.ui.internal.views;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.service.common.ui.internal.text.SalesforceStyleHelper;

// Tints the toolbar's navigation and menu icons as the scrims are shown or hidden
public class TintedCollapsingToolbarLayout extends CollapsingToolbarLayout {
    public Toolbar toolbar;
    /**
     * Color the first animation starts from until setToolbarTint records an applied tint.
     */
    public int currentTint = 0xFFFFFF;
    /**
     * Created on the first animated scrim change and reused after that.
     */
    public ValueAnimator tintAnimator;

    public TintedCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        SalesforceStyleHelper styleHelper = new SalesforceStyleHelper(context, attrs);
        setExpandedTitleTypeface(styleHelper.typeface);
        setCollapsedTitleTypeface(styleHelper.typeface);
        setTitle(styleHelper.styleText(getTitle()));
    }

    /**
     * Called from both measure and draw because children may be added after construction; the
     * first Toolbar child found is kept, and the search repeats on later passes while none is
     * found.
     */
    public final void findToolbar() {
        if (toolbar == null) {
            for (int i = 0, n = getChildCount(); i < n; i++) {
                View v = getChildAt(i);
                if (v instanceof Toolbar) {
                    toolbar = (Toolbar) v;
                    break;
                }
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        findToolbar();

        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findToolbar();

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void setScrimsShown(boolean shown, boolean animate) {
        super.setScrimsShown(shown, animate);
        // Shown scrims pick the mid grey, hidden scrims the lightest gray.
        @ColorInt int newTint = ContextCompat.getColor(getContext(), shown ? R.color.salesforce_grey_mid : R.color.lightest_gray);
        if (animate) {
            if (tintAnimator == null) {
                tintAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), currentTint, newTint);
                tintAnimator.setDuration(600);
                tintAnimator.addUpdateListener(new TintedCollapsingToolbarLayout$1(this));
            } else if (tintAnimator.isRunning()) {
                // A running animation is cancelled so the new one starts from currentTint, the
                // last color actually applied, rather than jumping.
                tintAnimator.cancel();
            }
            // Start and end values are reset on every call, so one animator serves each direction.
            tintAnimator.setIntValues(currentTint, newTint);
            tintAnimator.start();
        } else {
            // Without animation the target color is applied in a single step.
            setToolbarTint(newTint);
        }
    }

    public void setToolbarTint(@ColorInt int tint) {
        if (toolbar != null) {
            // currentTint changes only when a toolbar exists, so later animations start from a
            // color that was really applied.
            currentTint = tint;
            Drawable navIcon = toolbar.getNavigationIcon();
            if (navIcon != null) {
                // mutate() keeps the filter on this drawable instance, so other users of the same
                // drawable resource keep their color.
                navIcon.mutate().setColorFilter(tint, PorterDuff.Mode.SRC_IN);
            }
            Menu menu = toolbar.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                Drawable icon = menu.getItem(i).getIcon();
                if (icon != null) {
                    icon.mutate().setColorFilter(tint, PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }
}
