/*
 * Window-insets listener that picks one of seven DataBindingAdapters handlers according to a mode
 * fixed at construction. It passes along both the view given at construction and the view
 * receiving the insets, and returns whatever insets the handler produces.
 */
package com.fenbenix.utils.binding;

import android.view.View;
import android.view.WindowInsets;

public final class BindingWindowInsetsListener implements View.OnApplyWindowInsetsListener {

    // selects which insets handler of DataBindingAdapters is applied
    public final int mode;
    /**
     * Kept separately from v in onApplyWindowInsets, so a handler can adjust a view other than the
     * one the listener is attached to.
     */
    public final View view;

    public BindingWindowInsetsListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        switch(mode) {
            case 0:
                return DataBindingAdapters.applyWindowInsetsForMode0(view, v, insets);
            case 1:
                return DataBindingAdapters.applyWindowInsetsForMode1(view, v, insets);
            case 2:
                return DataBindingAdapters.applyWindowInsetsForMode2(view, v, insets);
            case 3:
                return DataBindingAdapters.applyWindowInsetsForMode3(view, v, insets);
            case 4:
                return DataBindingAdapters.applyWindowInsetsForMode4(view, v, insets);
            case 5:
                return DataBindingAdapters.applyWindowInsetsForMode5(view, v, insets);
            // Any mode outside 0 to 5, including negative values, falls through to here.
            default:
                return DataBindingAdapters.applyWindowInsetsForDefaultMode(view, v, insets);
        }
    }
}
