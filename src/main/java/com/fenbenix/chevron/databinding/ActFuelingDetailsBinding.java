/*
 * Base type for the fueling details screen binding, holding final references to ten views of the
 * act_fueling_details layout plus a bindable view model. The generated subclass resolves those
 * views and passes them to the constructor, and supplies setViewModel. The static inflate and bind
 * overloads without a component fill in DataBindingUtil's default component, then reach
 * ViewDataBinding with this layout's resource id and cast the result to this type.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActFuelingDetailsBinding extends ViewDataBinding {

    /**
     * Starts as null and is only written by the subclass; getViewModel returns it as is.
     */
    @Bindable
    protected com.fenbenix.chevron.viewModel.fueling.FuelingDetailsActivityViewModel mViewModel;
    @NonNull
    public final Button actFuelingActionBtn;
    @NonNull
    public final ConstraintLayout actFuelingActionLayout;
    @NonNull
    public final TextView actFuelingCurrentAction;
    @NonNull
    public final View actFuelingDelimiterLayout;
    @NonNull
    public final FrameLayout actFuelingDetailsCarWash;
    @NonNull
    public final FrameLayout actFuelingDetailsLayout;
    @NonNull
    public final TextView actFuelingDetailsPaypal;
    @NonNull
    public final TextView actFuelingNextAction;
    @NonNull
    public final ConstraintLayout actFuelingTopLayout;
    @NonNull
    public final View vStatusBg;

    /**
     * The views arrive already looked up, so the fields are fixed for the binding's lifetime;
     * _localFieldCount sets how many observables the base class can track.
     */
    protected ActFuelingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actFuelingActionBtn, ConstraintLayout actFuelingActionLayout, TextView actFuelingCurrentAction, View actFuelingDelimiterLayout, FrameLayout actFuelingDetailsCarWash, FrameLayout actFuelingDetailsLayout, TextView actFuelingDetailsPaypal, TextView actFuelingNextAction, ConstraintLayout actFuelingTopLayout, View vStatusBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actFuelingActionBtn = actFuelingActionBtn;
        this.actFuelingActionLayout = actFuelingActionLayout;
        this.actFuelingCurrentAction = actFuelingCurrentAction;
        this.actFuelingDelimiterLayout = actFuelingDelimiterLayout;
        this.actFuelingDetailsCarWash = actFuelingDetailsCarWash;
        this.actFuelingDetailsLayout = actFuelingDetailsLayout;
        this.actFuelingDetailsPaypal = actFuelingDetailsPaypal;
        this.actFuelingNextAction = actFuelingNextAction;
        this.actFuelingTopLayout = actFuelingTopLayout;
        this.vStatusBg = vStatusBg;
    }

    /**
     * The subclass decides how the model is stored and when a rebind happens.
     */
    public abstract void setViewModel(@Nullable com.fenbenix.chevron.viewModel.fueling.FuelingDetailsActivityViewModel ViewModel);

    @Nullable
    public com.fenbenix.chevron.viewModel.fueling.FuelingDetailsActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActFuelingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the four-argument overload with a null parent and no attaching, so the root gets
        // no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActFuelingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActFuelingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type only fixes the return type; inflateInternal inflates the fixed layout
        // and hands back its binding.
        return ViewDataBinding.<ActFuelingDetailsBinding>inflateInternal(inflater, com.fenbenix.chevron.R.layout.act_fueling_details, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActFuelingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActFuelingDetailsBinding>inflateInternal(inflater, com.fenbenix.chevron.R.layout.act_fueling_details, null, false, component);
    }
    /**
     * The view is expected to be the root of an inflated act_fueling_details layout, since the
     * result is cast to this type.
     */
    public static ActFuelingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActFuelingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActFuelingDetailsBinding)bind(component, view, com.fenbenix.chevron.R.layout.act_fueling_details);
    }
}
