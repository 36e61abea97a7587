package com.salesforce.android.service.common.ui.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.google.android.material.textfield.TextInputEditText;
import com.salesforce.android.service.common.ui.R;
import com.salesforce.android.service.common.ui.internal.text.SalesforceStyleHelper;

/**
 * The basic SalesforceEditText only adds font styling.
 */
public class SalesforceEditText  extends TextInputEditText {
    public SalesforceEditText(Context context, AttributeSet attrs) {
        super(context,attrs,  2130969024);

        final SalesforceStyleHelper helper = new SalesforceStyleHelper(context, attrs);

        setTypeface(helper.typeface);
        // Restyles the text that was set while the base constructor ran.
        setText(helper.styleText(getText()));

        addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {}

                    @Override
                    public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {}

                    @Override
                    public void afterTextChanged(final Editable text) {
                        // The result of styleText is discarded. Only what styleText does to the
                        // passed Editable itself takes effect.
                        helper.styleText(text);
                    }
                }
        );

        /**
         * Set a touch listener that keeps the parent from intercepting touch events
         * while the field is touched, and lets the parent intercept again once the user lets up.
         */
        setOnTouchListener(
                new OnTouchListener() {
                    public boolean onTouch(final View v, final MotionEvent event) {
                        // Only a field with the id edit_text_response blocks its parent from
                        // intercepting.
                        if (v.getId() == R.id.edit_text_response) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            // Masking strips the pointer index, so only the action type is
                            // compared.
                            switch (event.getAction()&MotionEvent.ACTION_MASK) {
                                case MotionEvent.ACTION_UP:
                                    v.getParent().requestDisallowInterceptTouchEvent(false);
                                    break;
                            }
                        }
                        // Else, do nothing to the touch event.
                        return false;
                    }
                });
    }

    /**
     * This method will calculate the height the view may grow to.
     *
     * @return The number of pixels equal to half the visible window height.
     */
    public int getMaxGrowHeight() {
        // Without a window service the cap is 0.
        WindowManager mWindowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (mWindowManager == null) {
            return 0;
        }
        Point realSize = new Point();
        mWindowManager.getDefaultDisplay().getRealSize(realSize);
        Rect windowVisibleDisplayFrame = new Rect();
        // If the context is not an Activity, the frame stays empty and the method returns 0.
        if (getContext() instanceof Activity) {
            Activity mainActivity = (Activity) getContext();
            mainActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
        }
        // For example, a visible frame 1800 pixels tall caps growth at 900.
        return windowVisibleDisplayFrame.height() / 2;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cap is recomputed before every measure so that it follows the current visible frame
        // height.
        setMaxHeight(getMaxGrowHeight());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
