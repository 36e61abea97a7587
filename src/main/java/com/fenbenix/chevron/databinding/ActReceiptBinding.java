/*
 * Declares the typed view holder for the fueling receipt layout, exposing its views as final
 * fields together with a bindable ReceiptActivityViewModel. The views cover the payment-method
 * title, subtitle and amount, a promo card with close and action views, a Venmo block with amount
 * and cash-back texts, a remaining-balance row and the scrolling receipt container. Instances come
 * from the static inflate and bind methods for R.layout.act_receipt, while a concrete subclass
 * implements setViewModel and does the actual binding.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.fueling.ReceiptActivityViewModel;

public abstract class ActReceiptBinding extends ViewDataBinding {

    /**
     * Holds the view model the subclass binds from; null until setViewModel is called, and
     * returned as is by getViewModel.
     */
    @Bindable
    protected ReceiptActivityViewModel mViewModel;

    @NonNull
    public final TextView actReceiptPayMethodAmount;
    @NonNull
    public final TextView actReceiptPayMethodSubtitle;
    @NonNull
    public final TextView actReceiptPayMethodTitle;
    @NonNull
    public final ConstraintLayout clVenmo;
    @NonNull
    public final ConstraintLayout consPromo;
    @NonNull
    public final View dividerMainPart;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivClosePromo;
    @NonNull
    public final ImageView ivMoneySmileCash;
    @NonNull
    public final ImageView ivPromo;
    @NonNull
    public final ImageView ivVenmo;
    @NonNull
    public final LinearLayout llReceipt;
    /**
     * Row for the remaining balance; the field name keeps its own spelling.
     */
    @NonNull
    public final LinearLayout llRemaningBalance;
    @NonNull
    public final ScrollView svReceipt;
    @NonNull
    public final TextView tvPromoAction;
    @NonNull
    public final TextView tvPromoSubTitle;
    @NonNull
    public final TextView tvPromoTitle;
    @NonNull
    public final TextView tvVenmo;
    @NonNull
    public final TextView tvVenmoAmount;
    @NonNull
    public final TextView tvVenmoCashBack;
    @NonNull
    public final TextView tvVenmoCashBackAmount;

    /**
     * Stores views that the subclass found in the inflated layout; _localFieldCount tells the base
     * class how many observables the subclass watches.
     */
    protected ActReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actReceiptPayMethodAmount, TextView actReceiptPayMethodSubtitle, TextView actReceiptPayMethodTitle, ConstraintLayout clVenmo, ConstraintLayout consPromo, View dividerMainPart, ImageView ivClose, ImageView ivClosePromo, ImageView ivMoneySmileCash, ImageView ivPromo, ImageView ivVenmo, LinearLayout llReceipt, LinearLayout llRemaningBalance, ScrollView svReceipt, TextView tvPromoAction, TextView tvPromoSubTitle, TextView tvPromoTitle, TextView tvVenmo, TextView tvVenmoAmount, TextView tvVenmoCashBack, TextView tvVenmoCashBackAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actReceiptPayMethodAmount = actReceiptPayMethodAmount;
        this.actReceiptPayMethodSubtitle = actReceiptPayMethodSubtitle;
        this.actReceiptPayMethodTitle = actReceiptPayMethodTitle;
        this.clVenmo = clVenmo;
        this.consPromo = consPromo;
        this.dividerMainPart = dividerMainPart;
        this.ivClose = ivClose;
        this.ivClosePromo = ivClosePromo;
        this.ivMoneySmileCash = ivMoneySmileCash;
        this.ivPromo = ivPromo;
        this.ivVenmo = ivVenmo;
        this.llReceipt = llReceipt;
        this.llRemaningBalance = llRemaningBalance;
        this.svReceipt = svReceipt;
        this.tvPromoAction = tvPromoAction;
        this.tvPromoSubTitle = tvPromoSubTitle;
        this.tvPromoTitle = tvPromoTitle;
        this.tvVenmo = tvVenmo;
        this.tvVenmoAmount = tvVenmoAmount;
        this.tvVenmoCashBack = tvVenmoCashBack;
        this.tvVenmoCashBackAmount = tvVenmoCashBackAmount;
    }

    /**
     * Implemented by the subclass, which stores the model and schedules the views that depend on
     * it to refresh.
     */
    public abstract void setViewModel(@Nullable ReceiptActivityViewModel viewModel);

    @Nullable
    public ReceiptActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Wraps a view already inflated from act_receipt instead of inflating a new one.
     */
    public static ActReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates act_receipt and returns its binding; deprecated in favour of the overloads that
        // use the default component.
        return ViewDataBinding.<ActReceiptBinding>inflateInternal(inflater, R.layout.act_receipt, root, attachToRoot, component);
    }
    @Deprecated
    public static ActReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActReceiptBinding>inflateInternal(inflater, R.layout.act_receipt, null, false, component);
    }
    @Deprecated
    public static ActReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from act_receipt; the cast relies on the view
        // coming from that layout.
        return (ActReceiptBinding)bind(component, view, R.layout.act_receipt);
    }
}
