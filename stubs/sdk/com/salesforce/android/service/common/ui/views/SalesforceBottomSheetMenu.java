/*
 * Stand-in for the Service SDK's SalesforceBottomSheetMenu: the bottom sheet that holds the chat's
 * footer menu, one view per item of its adapter.
 */
package com.salesforce.android.service.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SalesforceBottomSheetMenu extends LinearLayout {
    public interface Adapter {
        View createView(SalesforceBottomSheetMenu menu, int menuPosition);

        int getItemCount();
    }

    /** Null until the menu is placed in a CoordinatorLayout with a bottom sheet behavior. */
    public BottomSheetBehavior<?> bottomSheetBehavior;

    public SalesforceBottomSheetMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            addView(adapter.createView(this, i));
        }
    }
}
