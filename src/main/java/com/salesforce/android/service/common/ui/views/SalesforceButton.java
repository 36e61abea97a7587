package com.salesforce.android.service.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.salesforce.android.service.common.ui.internal.text.SalesforceStyleHelper;

/**
 * Button with Salesforce font styling.
 */
public class SalesforceButton extends AppCompatButton {

    public final SalesforceStyleHelper styleHelper;

    public SalesforceButton(final Context context, final AttributeSet attrs) {
        // Passes a fixed default style attribute.
        this(context, attrs, 2130968729);
    }

    public SalesforceButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        styleHelper = new SalesforceStyleHelper(context, attrs);
        setTypeface(styleHelper.typeface);
        // The styled text is set only after styleHelper is assigned, so text set by the base
        // constructor is still restyled here.
        super.setText(styleHelper.styleText(getText()));
    }

    /**
     * Touch handling is left to the base button, which applies enabled and bounds checks and
     * shows the pressed state before a click fires.
     */
    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    @Override
    public final void setText(final CharSequence text, final BufferType type) {
        // The TextView constructor can call setText before styleHelper is assigned, so text passes
        // through unstyled while it is still null.
        super.setText(styleHelper != null ? styleHelper.styleText(text) : text, type);
    }
}
