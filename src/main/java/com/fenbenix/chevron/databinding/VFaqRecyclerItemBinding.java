/*
 * Declares the binding for the v_faq_recycler_item layout: TextView fields for the item's message
 * and title, a bindable FAQItemViewModel slot, and static inflate and bind factories. Each factory
 * ends in ViewDataBinding.inflateInternal or bind with that layout id, using the default binding
 * component when none is passed. A concrete subclass supplies setViewModel and the logic that
 * writes values into the views.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.viewModel.home.account.help.FAQItemViewModel;

public abstract class VFaqRecyclerItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView vFaqRecyclerItemMsg;

    @NonNull
    public final TextView vFaqRecyclerItemTitle;

    @Bindable
    protected FAQItemViewModel mViewModel;

    protected VFaqRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView vFaqRecyclerItemMsg, TextView vFaqRecyclerItemTitle) {
        // _localFieldCount sets how many observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.vFaqRecyclerItemMsg = vFaqRecyclerItemMsg;
        this.vFaqRecyclerItemTitle = vFaqRecyclerItemTitle;
    }

    public abstract void setViewModel(@Nullable FAQItemViewModel viewModel);

    @Nullable
    public FAQItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VFaqRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params; the view is added to it only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VFaqRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<VFaqRecyclerItemBinding>inflateInternal(inflater, com.fenbenix.chevron.R.layout.v_faq_recycler_item, root, attachToRoot, component);
    }

    @NonNull
    public static VFaqRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VFaqRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<VFaqRecyclerItemBinding>inflateInternal(inflater, com.fenbenix.chevron.R.layout.v_faq_recycler_item, null, false, component);
    }

    public static VFaqRecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VFaqRecyclerItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Builds the binding for a view already inflated from this layout and casts the result to
        // this type.
        return (VFaqRecyclerItemBinding)bind(component, view, com.fenbenix.chevron.R.layout.v_faq_recycler_item);
    }
}
