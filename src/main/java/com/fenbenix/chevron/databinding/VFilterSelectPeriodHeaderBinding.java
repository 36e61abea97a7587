/*
 * Base binding for a period header row, keeping its period text view and the
 * SelectReceiptPeriodItem that the concrete class reads.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.filter.SelectReceiptPeriodItem;

public abstract class VFilterSelectPeriodHeaderBinding extends ViewDataBinding {
    public final TextView periodText;

    public SelectReceiptPeriodItem mItem;

    public VFilterSelectPeriodHeaderBinding(Object _bindingComponent, View _root,
 TextView periodText) {
        // The 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.periodText = periodText;
    }
}
