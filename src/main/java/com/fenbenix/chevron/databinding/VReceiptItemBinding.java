/*
 * Holds the five text views of a receipt row and the ReceiptProduct bound to it, passing zero
 * observable-field slots to ViewDataBinding. The views are fixed at construction, while mProduct
 * is an ordinary mutable field that a subclass must read to fill them.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.model.ReceiptProduct;

public abstract class VReceiptItemBinding extends ViewDataBinding {
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;
    public ReceiptProduct mProduct;

    public VReceiptItemBinding(Object _bindingComponent, View _root, TextView amountText, TextView dateText, TextView statusText, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
