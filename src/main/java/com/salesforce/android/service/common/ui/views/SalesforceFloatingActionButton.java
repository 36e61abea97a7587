/*
 * A Button subclass whose drawing, sizing and touch hooks are all final. Only touch events other
 * than a press-down reach the base Button's own handling.
 */
package com.salesforce.android.service.common.ui.views;

import android.animation.AnimatorSet;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.Button;

public class SalesforceFloatingActionButton extends Button {

    /**
     * Protected, so only subclasses or code in this package can construct it.
     */
    protected SalesforceFloatingActionButton() {
        super(null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        throw null;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base view records the new size before this override does its own work.
        super.onSizeChanged(w, h, oldw, oldh);
        throw null;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A press-down reads the touch coordinates and creates an animator set instead of passing
        // the event on, while every other action falls through to the base Button.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            event.getX();
            event.getY();
            new AnimatorSet();
            throw null;
        }
        return super.onTouchEvent(event);
    }
}
