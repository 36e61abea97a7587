/*
 * Base binding for a month cell in the period picker. It holds the root FrameLayout, the month
 * text view, the period item and a MonthItemClick handler, which the concrete class joins on
 * click.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.filter.SelectReceiptPeriodItem;
import com.fenbenix.chevron.feature.filter.adapter.SelectPeriodAdapter;

public abstract class VFilterSelectPeriodItemBinding extends ViewDataBinding {
    public final TextView monthText;

    public final FrameLayout rootLayout;

    public SelectPeriodAdapter.MonthItemClick mMonthItemClick;

    public SelectReceiptPeriodItem mItem;

    public VFilterSelectPeriodItemBinding(Object _bindingComponent, View _root,
 FrameLayout rootLayout, TextView monthText) {
        // The 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.monthText = monthText;
    }
    /**
     * Implementations store the handler and queue a rebind.
     */
    public abstract void setMonthItemClick(SelectPeriodAdapter.MonthItemClick monthItemClick);

}
