/*
 * Declares the typed view holder for the PIN code registration step layout, giving each view of
 * that layout a final field and a bindable PinCodeRegisterActivityViewModel. The layout holds two
 * rows of four single-digit EditTexts, one to enter the PIN and one to confirm it, each row with
 * its own title, subtitle and error text, plus a hint and a progress bar. The static inflate and
 * bind methods create an instance from R.layout.act_pin_code_register_step, and a concrete
 * subclass provides setViewModel and the binding logic.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.security.pin.PinCodeRegisterActivityViewModel;

public abstract class ActPinCodeRegisterStepBinding extends ViewDataBinding {

    /**
     * Current view model, set only through the subclass's setViewModel and read back by
     * getViewModel; it may be null until one is set.
     */
    @Bindable
    protected PinCodeRegisterActivityViewModel mViewModel;

    @NonNull
    public final ConstraintLayout actPinCodeDigitContainer;
    @NonNull
    public final TextView actPinCodeEtError;
    @NonNull
    public final EditText actPinCodeFirstEt;
    @NonNull
    public final EditText actPinCodeFourthEt;
    @NonNull
    public final TextView actPinCodeRegisterStepHint;
    /**
     * Container for the progress indicator shown on this step; the field name keeps its own
     * spelling.
     */
    @NonNull
    public final LinearLayout actPinCodeRegisterStepLoginPregressBar;
    @NonNull
    public final EditText actPinCodeSecondEt;
    @NonNull
    public final TextView actPinCodeSubtitleText;
    @NonNull
    public final EditText actPinCodeThirdEt;
    @NonNull
    public final TextView actPinCodeTitleText;
    @NonNull
    public final ConstraintLayout actPinCodeTopBar;
    @NonNull
    public final ConstraintLayout actPinCodeVerifyDigitContainer;
    @NonNull
    public final TextView actPinCodeVerifyEtError;
    @NonNull
    public final EditText actPinCodeVerifyFirstEt;
    @NonNull
    public final EditText actPinCodeVerifyFourthEt;
    @NonNull
    public final EditText actPinCodeVerifySecondEt;
    @NonNull
    public final TextView actPinCodeVerifySubtitleText;
    @NonNull
    public final EditText actPinCodeVerifyThirdEt;
    @NonNull
    public final TextView actPinCodeVerifyTitleText;

    /**
     * Receives views already located in the inflated layout and stores them; _localFieldCount is
     * the number of observables the subclass will watch and goes straight to the base class.
     */
    protected ActPinCodeRegisterStepBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout actPinCodeDigitContainer, TextView actPinCodeEtError, EditText actPinCodeFirstEt, EditText actPinCodeFourthEt, TextView actPinCodeRegisterStepHint, LinearLayout actPinCodeRegisterStepLoginPregressBar, EditText actPinCodeSecondEt, TextView actPinCodeSubtitleText, EditText actPinCodeThirdEt, TextView actPinCodeTitleText, ConstraintLayout actPinCodeTopBar, ConstraintLayout actPinCodeVerifyDigitContainer, TextView actPinCodeVerifyEtError, EditText actPinCodeVerifyFirstEt, EditText actPinCodeVerifyFourthEt, EditText actPinCodeVerifySecondEt, TextView actPinCodeVerifySubtitleText, EditText actPinCodeVerifyThirdEt, TextView actPinCodeVerifyTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actPinCodeDigitContainer = actPinCodeDigitContainer;
        this.actPinCodeEtError = actPinCodeEtError;
        this.actPinCodeFirstEt = actPinCodeFirstEt;
        this.actPinCodeFourthEt = actPinCodeFourthEt;
        this.actPinCodeRegisterStepHint = actPinCodeRegisterStepHint;
        this.actPinCodeRegisterStepLoginPregressBar = actPinCodeRegisterStepLoginPregressBar;
        this.actPinCodeSecondEt = actPinCodeSecondEt;
        this.actPinCodeSubtitleText = actPinCodeSubtitleText;
        this.actPinCodeThirdEt = actPinCodeThirdEt;
        this.actPinCodeTitleText = actPinCodeTitleText;
        this.actPinCodeTopBar = actPinCodeTopBar;
        this.actPinCodeVerifyDigitContainer = actPinCodeVerifyDigitContainer;
        this.actPinCodeVerifyEtError = actPinCodeVerifyEtError;
        this.actPinCodeVerifyFirstEt = actPinCodeVerifyFirstEt;
        this.actPinCodeVerifyFourthEt = actPinCodeVerifyFourthEt;
        this.actPinCodeVerifySecondEt = actPinCodeVerifySecondEt;
        this.actPinCodeVerifySubtitleText = actPinCodeVerifySubtitleText;
        this.actPinCodeVerifyThirdEt = actPinCodeVerifyThirdEt;
        this.actPinCodeVerifyTitleText = actPinCodeVerifyTitleText;
    }

    /**
     * A subclass decides how a new view model is stored and which views it refreshes.
     */
    public abstract void setViewModel(@Nullable PinCodeRegisterActivityViewModel viewModel);

    @Nullable
    public PinCodeRegisterActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActPinCodeRegisterStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActPinCodeRegisterStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Binds to a view already inflated from this layout rather than creating a new one.
     */
    public static ActPinCodeRegisterStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActPinCodeRegisterStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component overloads are deprecated in favour of the forms above, which pass
        // DataBindingUtil's default component.
        return ViewDataBinding.<ActPinCodeRegisterStepBinding>inflateInternal(inflater, R.layout.act_pin_code_register_step, root, attachToRoot, component);
    }
    @Deprecated
    public static ActPinCodeRegisterStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActPinCodeRegisterStepBinding>inflateInternal(inflater, R.layout.act_pin_code_register_step, null, false, component);
    }
    @Deprecated
    public static ActPinCodeRegisterStepBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view against this layout id; the cast assumes
        // the view was inflated from act_receipt's sibling layout act_pin_code_register_step.
        return (ActPinCodeRegisterStepBinding)bind(component, view, R.layout.act_pin_code_register_step);
    }
}
