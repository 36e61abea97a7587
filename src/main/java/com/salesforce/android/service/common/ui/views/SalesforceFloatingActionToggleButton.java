/*
 * A ToggleButton that also serves as its own checked-change listener, with final drawing, sizing
 * and touch hooks. Its setOnCheckedChangeListener override passes a listener on to the base class
 * only when that listener is an instance of this type.
 */
package com.salesforce.android.service.common.ui.views;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

public class SalesforceFloatingActionToggleButton extends ToggleButton implements CompoundButton.OnCheckedChangeListener {

    protected SalesforceFloatingActionToggleButton() {
        super(null);
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean on) {
        if (on) {
            throw null;
        }
        throw null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        throw null;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base view records the new size first, before this override's own work.
        super.onSizeChanged(w, h, oldw, oldh);
        throw null;
    }

    /**
     * Reads the touch position, then always returns the base ToggleButton's result, so toggling
     * the checked state on a click still goes through the base class.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        motionEvent.getX();
        motionEvent.getY();
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // Any other listener, null included, fails the instanceof test and never reaches the base
        // class.
        if (!(listener instanceof SalesforceFloatingActionToggleButton)) {
            throw null;
        }
        super.setOnCheckedChangeListener(listener);
    }
}
