/*
 * Declares the abstract data binding for the act_message layout, holding a UAMessageViewModel and
 * the msgContainer frame that a subclass fills in through the protected constructor. Callers get
 * an instance from one of the static inflate or bind factories, which all funnel into
 * ViewDataBinding with R.layout.act_message, then supply the model through the abstract
 * setViewModel.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.urbanairship.UAMessageViewModel;

public abstract class ActMessageBinding extends ViewDataBinding {

    /**
     * Protected so a subclass's setViewModel can store it; getViewModel returns it as-is, or null
     * if none was set.
     */
    @Bindable
    protected UAMessageViewModel mViewModel;

    @NonNull
    public final FrameLayout msgContainer;

    protected ActMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout msgContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgContainer = msgContainer;
    }
    
    public abstract void setViewModel(@Nullable UAMessageViewModel viewModel);

    public @Nullable UAMessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return ActMessageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is never attached and gets no parent layout
        // params.
        return (ActMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_message, null, false, component);
    }

    public static ActMessageBinding bind(@NonNull View view) {
        return ActMessageBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already-inflated view of this layout instead of inflating a new one.
        return (ActMessageBinding) ViewDataBinding.bind(component, view, R.layout.act_message);
    }
}
