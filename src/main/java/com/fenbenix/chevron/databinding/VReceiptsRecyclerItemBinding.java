/*
 * Holds the views of a receipts list row, six texts and two icons, together with a
 * ReceiptsItemViewModel reference. It reserves two observable-field slots in ViewDataBinding for a
 * subclass to register.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.account.ReceiptsItemViewModel;

public abstract class VReceiptsRecyclerItemBinding extends ViewDataBinding {
    public final TextView amountText;
    public final TextView dateText;
    public final ImageView leadingIcon;
    public final TextView priceText;
    public final TextView quantityText;
    public final TextView titleText;
    public final TextView totalText;
    public final ImageView trailingIcon;
    public ReceiptsItemViewModel mViewModel;

    /**
     * Parameter names differ from the fields: receiptsItemPrice fills amountText,
     * receiptsItemPricePerGal fills priceText, totalCost fills totalText, and the title, date and
     * quantity parameters fill the matching fields. Callers must follow this order, icons first.
     */
    public VReceiptsRecyclerItemBinding(Object _bindingComponent, View _root, ImageView leadingIcon, ImageView trailingIcon, TextView receiptsItemTitle, TextView receiptsItemDate, TextView receiptsItemPrice, TextView receiptsItemQuantity, TextView receiptsItemPricePerGal, TextView totalCost) {
        super(_bindingComponent, _root, 2);
        this.amountText = receiptsItemPrice;
        this.dateText = receiptsItemDate;
        this.leadingIcon = leadingIcon;
        this.priceText = receiptsItemPricePerGal;
        this.quantityText = receiptsItemQuantity;
        this.titleText = receiptsItemTitle;
        this.totalText = totalCost;
        this.trailingIcon = trailingIcon;
    }
}
