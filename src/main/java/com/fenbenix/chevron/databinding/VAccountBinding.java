/*
 * Data-binding holder for the v_account layout. It exposes that layout's text views as final
 * fields and keeps a home view model and five click listeners as bindable state. Static factories
 * inflate or bind the layout. The setters are abstract, so a concrete subclass decides how each
 * value is stored and applied; the getters here just return the protected fields. Factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which do the actual inflating or binding with R.layout.v_account.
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

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.HomeActivityViewModel;

public abstract class VAccountBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the view the subclass passes in, and
   * is annotated non-null so callers can read it without a check.
   */
  @NonNull
  public final TextView actAccountInvestWithAcorns;

  @NonNull
  public final TextView actAccountTvHelpSupport;

  @NonNull
  public final TextView tvAppFeedback;

  @NonNull
  public final TextView tvFuelYourSchool;

  @NonNull
  public final TextView tvFuelYourSchoolNotLoggedIn;

  @NonNull
  public final TextView tvGasRewards;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvInbox;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvLogOutInbox;

  @NonNull
  public final TextView tvLogOutInvestWithAcorns;

  @NonNull
  public final TextView tvLogOutManageCards;

  @NonNull
  public final TextView tvLogOutStationLocator;

  @NonNull
  public final TextView tvManageCars;

  @NonNull
  public final TextView tvPaymentMethods;

  @NonNull
  public final TextView tvPreferences;

  @NonNull
  public final TextView tvReceipts;

  @NonNull
  public final TextView tvStationLocator;

  /**
   * The bindable fields are protected so subclass setters can write them; the constructor here
   * leaves them null until a setter runs.
   */
  @Bindable
  protected HomeActivityViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mInvestWithAcornsListener;

  @Bindable
  protected View.OnClickListener mInboxListener;

  @Bindable
  protected View.OnClickListener mStoreLocatorListener;

  @Bindable
  protected View.OnClickListener mChevronCardsListener;

  @Bindable
  protected View.OnClickListener mHelpListener;

  /**
   * The eighteen view arguments map one-to-one onto the fields of the same names, and
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected VAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actAccountInvestWithAcorns, TextView actAccountTvHelpSupport, TextView tvAppFeedback,
      TextView tvFuelYourSchool, TextView tvFuelYourSchoolNotLoggedIn, TextView tvGasRewards,
      TextView tvHelp, TextView tvInbox, TextView tvLogOut, TextView tvLogOutInbox,
      TextView tvLogOutInvestWithAcorns, TextView tvLogOutManageCards,
      TextView tvLogOutStationLocator, TextView tvManageCars, TextView tvPaymentMethods,
      TextView tvPreferences, TextView tvReceipts, TextView tvStationLocator) {
    // Java requires the superclass constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actAccountInvestWithAcorns = actAccountInvestWithAcorns;
    this.actAccountTvHelpSupport = actAccountTvHelpSupport;
    this.tvAppFeedback = tvAppFeedback;
    this.tvFuelYourSchool = tvFuelYourSchool;
    this.tvFuelYourSchoolNotLoggedIn = tvFuelYourSchoolNotLoggedIn;
    this.tvGasRewards = tvGasRewards;
    this.tvHelp = tvHelp;
    this.tvInbox = tvInbox;
    this.tvLogOut = tvLogOut;
    this.tvLogOutInbox = tvLogOutInbox;
    this.tvLogOutInvestWithAcorns = tvLogOutInvestWithAcorns;
    this.tvLogOutManageCards = tvLogOutManageCards;
    this.tvLogOutStationLocator = tvLogOutStationLocator;
    this.tvManageCars = tvManageCars;
    this.tvPaymentMethods = tvPaymentMethods;
    this.tvPreferences = tvPreferences;
    this.tvReceipts = tvReceipts;
    this.tvStationLocator = tvStationLocator;
  }

  /**
   * The subclass implementation stores the value and may refresh the bound views; getViewModel
   * only returns whatever was stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable HomeActivityViewModel viewModel);

  @Nullable
  public HomeActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This and the other four listener setters follow the same pattern: abstract here, and read back
   * through the matching getter.
   */
  public abstract void setInvestWithAcornsListener(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getInvestWithAcornsListener() {
    return mInvestWithAcornsListener;
  }

  public abstract void setInboxListener(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getInboxListener() {
    return mInboxListener;
  }

  public abstract void setStoreLocatorListener(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getStoreLocatorListener() {
    return mStoreLocatorListener;
  }

  public abstract void setChevronCardsListener(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getChevronCardsListener() {
    return mChevronCardsListener;
  }

  public abstract void setHelpListener(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getHelpListener() {
    return mHelpListener;
  }

  /**
   * Delegates to the four-argument overload, supplying the default component.
   */
  @NonNull
  public static VAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, by delegating to the two-argument overload with the
   * default component.
   */
  @NonNull
  public static VAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static VAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.v_account. When attachToRoot is true, the inflated view is
    // added to root.
    return ViewDataBinding.<VAccountBinding>inflateInternal(inflater, R.layout.v_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means the layout params are not resolved against
    // a parent.
    return ViewDataBinding.<VAccountBinding>inflateInternal(inflater, R.layout.v_account, null, false, component);
  }

  @Deprecated
  public static VAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class to build for the view. The result is cast to this
    // type, so the view must come from v_account.
    return (VAccountBinding)bind(component, view, R.layout.v_account);
  }
}
