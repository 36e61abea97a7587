/*
 * Declares the binding for the v_phone_selector_list_item layout: a title TextView, a checkmark
 * ImageView, a bindable PhoneSelectorListItemViewModel slot, and static inflate and bind
 * factories. Each factory ends in ViewDataBinding.inflateInternal or bind with this layout id,
 * falling back to the default binding component when none is given. setViewModel and the writing
 * of values into the views are left to a concrete subclass.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.account.card.PhoneSelectorListItemViewModel;

public abstract class VPhoneSelectorListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView vPhoneLocatorListItemTitle;

    @NonNull
    public final ImageView vPhoneSelectorListItemCheckmarkImg;

    @Bindable
    protected PhoneSelectorListItemViewModel mViewModel;

    protected VPhoneSelectorListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView vPhoneLocatorListItemTitle,
        ImageView vPhoneSelectorListItemCheckmarkImg) {
        // _localFieldCount tells the base class how many observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.vPhoneLocatorListItemTitle = vPhoneLocatorListItemTitle;
        this.vPhoneSelectorListItemCheckmarkImg = vPhoneSelectorListItemCheckmarkImg;
    }

    public abstract void setViewModel(@Nullable PhoneSelectorListItemViewModel viewModel);

    @Nullable
    public PhoneSelectorListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VPhoneSelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params; the view is attached to it only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VPhoneSelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<VPhoneSelectorListItemBinding>inflateInternal(inflater, R.layout.v_phone_selector_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static VPhoneSelectorListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VPhoneSelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must place the returned root view into
        // a container itself.
        return ViewDataBinding.<VPhoneSelectorListItemBinding>inflateInternal(inflater, R.layout.v_phone_selector_list_item, null, false, component);
    }

    public static VPhoneSelectorListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VPhoneSelectorListItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Builds the binding for a view already inflated from this layout and casts the result to
        // this subclass.
        return (VPhoneSelectorListItemBinding)bind(component, view, R.layout.v_phone_selector_list_item);
    }
}
