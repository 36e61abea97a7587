/*
 * Abstract binding for the bs_how_paypal_login_works layout: it exposes the root LinearLayout,
 * holds the bindable view model, and supplies inflate and bind factories that return a concrete
 * subclass chosen through DataBindingUtil's component.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.register.HowPayPalLoginWorksBsViewModel;

public abstract class BsHowPaypalLoginWorksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bsHowPaypalLoginWorksView;

  @Bindable
  protected HowPayPalLoginWorksBsViewModel mViewModel;

  /**
   * _localFieldCount tells the base binding how many observable slots the concrete subclass
   * registers.
   */
  protected BsHowPaypalLoginWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bsHowPaypalLoginWorksView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsHowPaypalLoginWorksView = bsHowPaypalLoginWorksView;
  }

  /**
   * The concrete subclass stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HowPayPalLoginWorksBsViewModel viewModel);

  @Nullable
  public HowPayPalLoginWorksBsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BsHowPaypalLoginWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
    // deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BsHowPaypalLoginWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsHowPaypalLoginWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<BsHowPaypalLoginWorksBinding>inflateInternal(inflater, R.layout.bs_how_paypal_login_works, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BsHowPaypalLoginWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BsHowPaypalLoginWorksBinding>inflateInternal(inflater, R.layout.bs_how_paypal_login_works, root, attachToRoot, component);
  }

  public static BsHowPaypalLoginWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BsHowPaypalLoginWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (BsHowPaypalLoginWorksBinding)bind(component, view, R.layout.bs_how_paypal_login_works);
  }
}
