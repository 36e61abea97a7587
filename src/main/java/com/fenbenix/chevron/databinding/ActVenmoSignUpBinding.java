/*
 * Declares the binding for the act_venmo_sign_up layout: nine fixed view references, a bindable
 * VenmoSignUpActivityViewModel, and static helpers that inflate or attach the layout. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.act_venmo_sign_up, using the default DataBindingUtil component when none is given. A
 * subclass must supply setViewModel.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.register.venmo.VenmoSignUpActivityViewModel;

public abstract class ActVenmoSignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button actVenmoSignUpBtnContinue;

  @NonNull
  public final ImageView actVenmoSignUpImgBag;

  @NonNull
  public final ImageView actVenmoSignUpImgBigFire;

  @NonNull
  public final ImageView actVenmoSignUpImgLogo;

  @NonNull
  public final ImageView actVenmoSignUpImgMoneyBig;

  @NonNull
  public final ImageView actVenmoSignUpImgSmallFire;

  @NonNull
  public final ImageView actVenmoSignUpImgSmallMoney;

  @NonNull
  public final ImageView actVenmoSignUpVenmoLogo;

  @NonNull
  public final TextView actVenmoSignUpVenmoText;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it and yields null before any model
   * is set.
   */
  @Bindable
  protected VenmoSignUpActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * are stored unchanged as public fields.
   */
  protected ActVenmoSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actVenmoSignUpBtnContinue, ImageView actVenmoSignUpImgBag,
      ImageView actVenmoSignUpImgBigFire, ImageView actVenmoSignUpImgLogo,
      ImageView actVenmoSignUpImgMoneyBig, ImageView actVenmoSignUpImgSmallFire,
      ImageView actVenmoSignUpImgSmallMoney, ImageView actVenmoSignUpVenmoLogo,
      TextView actVenmoSignUpVenmoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actVenmoSignUpBtnContinue = actVenmoSignUpBtnContinue;
    this.actVenmoSignUpImgBag = actVenmoSignUpImgBag;
    this.actVenmoSignUpImgBigFire = actVenmoSignUpImgBigFire;
    this.actVenmoSignUpImgLogo = actVenmoSignUpImgLogo;
    this.actVenmoSignUpImgMoneyBig = actVenmoSignUpImgMoneyBig;
    this.actVenmoSignUpImgSmallFire = actVenmoSignUpImgSmallFire;
    this.actVenmoSignUpImgSmallMoney = actVenmoSignUpImgSmallMoney;
    this.actVenmoSignUpVenmoLogo = actVenmoSignUpVenmoLogo;
    this.actVenmoSignUpVenmoText = actVenmoSignUpVenmoText;
  }

  public abstract void setViewModel(@Nullable VenmoSignUpActivityViewModel viewModel);

  @Nullable
  public VenmoSignUpActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  public static ActVenmoSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new root view is not attached anywhere.
   */
  @NonNull
  public static ActVenmoSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, again with the default
   * component.
   */
  public static ActVenmoSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVenmoSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActVenmoSignUpBinding>inflateInternal(inflater, R.layout.act_venmo_sign_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActVenmoSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActVenmoSignUpBinding>inflateInternal(inflater, R.layout.act_venmo_sign_up, null, false, component);
  }

  @Deprecated
  public static ActVenmoSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the act_venmo_sign_up layout id on the given view and casts it to
    // this type.
    return (ActVenmoSignUpBinding)bind(component, view, R.layout.act_venmo_sign_up);
  }
}
